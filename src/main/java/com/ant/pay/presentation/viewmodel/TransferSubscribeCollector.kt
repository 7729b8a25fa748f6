/*
 * On each subscription result, waits 300 ms, runs the caller's callback and then reloads the
 * transfer view model's data.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.transfer.TransferSubscribeResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TransferSubscribeCollector(
    val onSubscribed: () -> Unit,
    val viewModel: TransferViewModel
) : FlowCollector<Any?> {
    /**
     * The emitted value is not used.
     */
    override suspend fun emit(value: Any?) {
        emitWithDelay()
    }

    suspend fun emitWithDelay() {
        delay(300)
        onSubscribed()
        viewModel.initData()
    }
}
