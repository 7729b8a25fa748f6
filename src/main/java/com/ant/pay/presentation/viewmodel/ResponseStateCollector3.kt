/*
 * Collects response states from a flow. On success it runs the given callback. On error it shows
 * the message as a toast through SessionManager. Loading states are ignored.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseStateCollector3(
    val onSuccess: () -> Unit,
) : FlowCollector<ResponseState<out Any?>> {
    override suspend fun emit(value: ResponseState<out Any?>) {
        when(value) {
            is ResponseState.Success -> {
                onSuccess()
            }
            
            is ResponseState.Error -> {
                SessionManager.showToast(value.message)
            }
            
            ResponseState.Loading -> { }
        }
    }
}
