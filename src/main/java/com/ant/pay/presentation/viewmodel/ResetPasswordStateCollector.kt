/*
 * Puts each response state from a reset-password flow into the view model's state after a fixed
 * pause.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordStateCollector(val viewModel: ResetPasswordViewModel) :
    FlowCollector<ResponseState<*>> {
    override suspend fun emit(value: ResponseState<*>) {
        // Each emission waits 300 ms before the state is set.
        delay(300)

        // Apply the received state
        viewModel.setState(ResponseStateReducer(value, 2))
    }
}
