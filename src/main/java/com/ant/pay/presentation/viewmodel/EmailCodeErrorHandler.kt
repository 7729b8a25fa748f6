/*
 * Shows any email-code request failure through the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun AlipayTransferViewModel.onEmailCodeError(e: Throwable) {
    showError(e)
}
