/*
 * Collects login response states. After a 300 ms pause per value, it stores each one as userState
 * through ResponseStateReducer with kind 0.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateCollector(private val viewModel: AuthCodeViewModel) :
    FlowCollector<ResponseState<*>> {

    suspend fun applyStateAfterDelay(state: ResponseState<*>) {
        delay(300L)
        viewModel.setState(ResponseStateReducer(state, 0))
    }

    override suspend fun emit(value: ResponseState<*>) {
        applyStateAfterDelay(value)
    }
}
