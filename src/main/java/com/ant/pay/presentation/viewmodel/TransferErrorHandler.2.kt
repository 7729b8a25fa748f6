/*
 * Passes upstream errors from collectTransferFlow straight to showError, with no other handling.
 */
package com.ant.pay.presentation.viewmodel

fun TransferViewModel.handleTransferError(e: Throwable){
    showError(e)
}
