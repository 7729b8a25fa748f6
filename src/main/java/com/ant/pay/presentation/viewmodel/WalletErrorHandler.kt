/*
 * Passes upstream errors from collectWalletFlow straight to showError, with no other handling.
 */
package com.ant.pay.presentation.viewmodel

fun TransferViewModel.handleWalletError(e: Throwable){
    showError(e)
}
