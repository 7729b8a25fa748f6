/*
 * Turns each ResponseState into a UI reaction. An error shows its message as a toast, success
 * calls onSuccess, and loading does nothing.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class ResponseStateCollector(
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Error -> SessionManager.showToast(state.message)
            ResponseState.Loading -> Unit
            is ResponseState.Success -> onSuccess()
        }
    }
}
