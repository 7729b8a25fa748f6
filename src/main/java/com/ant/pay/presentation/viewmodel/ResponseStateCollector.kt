/*
 * Turns each ResponseState a flow emits into a UI reaction: an error shows its message as a toast
 * through SessionManager, loading does nothing, and success runs the supplied onSuccess callback.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseStateCollector(
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            is ResponseState.Error -> {
                SessionManager.showToast(value.message)
            }
            ResponseState.Loading -> {
            }
            is ResponseState.Success -> {
                onSuccess()
            }
        }
    }
}
