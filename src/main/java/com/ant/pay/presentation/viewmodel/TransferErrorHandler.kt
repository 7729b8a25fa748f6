/*
 * Shows transfer submission failures through the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun AlipayTransferViewModel.onTransferError(e: Throwable) {
    showError(e)
}
