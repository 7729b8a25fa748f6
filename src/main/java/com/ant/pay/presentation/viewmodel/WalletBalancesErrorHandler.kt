/*
 * Shows wallet-balance load failures through the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun AlipayTransferViewModel.onWalletBalancesError(e: Throwable) {
    showError(e)
}
