/*
 * Reports failed email existence checks through the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun RetrievePasswordViewModel.onCheckEmailError(e: Throwable) {
    showError(e)
}
