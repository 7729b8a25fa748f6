/*
 * Reports failed password resets through the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun ResetPasswordViewModel.onResetPasswordError(e: Throwable) {
    showError(e)
}
