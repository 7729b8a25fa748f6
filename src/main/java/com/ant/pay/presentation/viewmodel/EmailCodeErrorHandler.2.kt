/*
 * Reports failed email code requests through the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun ResetPasswordViewModel.onEmailCodeError(e: Throwable) {
    showError(e)
}
