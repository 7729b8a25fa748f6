/*
 * Collects registration response states. After a 300 ms pause per value, each one goes into
 * AuthViewCodeState.userState through ResponseStateReducer with kind 1.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterStateCollector(private val viewModel: AuthCodeViewModel) :
    FlowCollector<ResponseState<*>> {

    suspend fun applyStateAfterDelay(state: ResponseState<*>) {
        delay(300L)
        viewModel.setState(ResponseStateReducer(state, 1))
    }

    override suspend fun emit(value: ResponseState<*>) {
        applyStateAfterDelay(value)
    }
}
