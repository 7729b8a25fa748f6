package com.ant.pay.presentation.viewmodel

/**
 * Helper for handling errors in [InviteDetailViewModel]
 */
internal class InviteDetailErrorHandler(private val viewModel: InviteDetailViewModel) {
    
    fun handle(e: Throwable) {
        // Every throwable goes unchanged to showError, with no filtering here.
        viewModel.showError(e)
    }
}
