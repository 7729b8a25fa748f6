/*
 * Ignores the emitted value and waits 300 ms. It then sends the TransferSuccess event to the
 * owning transfer view model, once per emission.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.transfer.TransferResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TransferResultCollector(private val owner: AlipayTransferViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collect()
    }

    suspend fun collect() {
        delay(300)
        owner.setEvent(TransferSuccess.INSTANCE)
    }
}
