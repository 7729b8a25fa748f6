/*
 * Ignores the created-recipient response, waits 300 ms, then sends a single
 * CreateAlipayAccountSuccess event to RecipientInfoViewModel.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.transfer.CreateTransferAlipayRecipientResp

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class AlipayRecipientCollector(private val viewModel: RecipientInfoViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delay(300)
        viewModel.setEvent(CreateAlipayAccountSuccess.INSTANCE)
    }
}
