/*
 * Ignores the delete response, waits 300 ms, then asks NewContactViewModel to reload recipients so
 * the list reflects the removal.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.transfer.DeleteRecipientResp

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteRecipientCollector(private val viewModel: NewContactViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delay(300)
        viewModel.getRecipients()
    }
}
