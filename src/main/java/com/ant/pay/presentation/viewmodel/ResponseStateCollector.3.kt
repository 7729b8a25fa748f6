/*
 * Handles response states: an error shows its message as a toast, loading is ignored, and success
 * runs the callback given at construction.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.state.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseStateCollector(private val onSuccess: () -> Unit) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            is ResponseState.Error -> AppSettingsHelper.showToast(value.message)
            ResponseState.Loading -> Unit
            is ResponseState.Success -> onSuccess()
        }
    }
}
