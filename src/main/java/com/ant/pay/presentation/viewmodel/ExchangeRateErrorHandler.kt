/*
 * Shows exchange-rate load failures through the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun AlipayTransferViewModel.onExchangeRateError(e: Throwable) {
    showError(e)
}
