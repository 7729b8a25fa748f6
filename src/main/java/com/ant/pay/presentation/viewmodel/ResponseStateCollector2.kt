/*
 * Reacts to each ResponseState: an error shows its message as a toast through SessionManager,
 * success calls onSuccess, and loading does nothing.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class ResponseStateCollector2(
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            is ResponseState.Error -> {
                SessionManager.showToast(value.message)
            }
            ResponseState.Loading -> {
            }
            is ResponseState.Success -> onSuccess()
        }
    }
}
