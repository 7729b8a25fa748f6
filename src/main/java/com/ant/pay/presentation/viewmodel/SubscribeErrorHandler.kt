/*
 * Passes upstream errors from subscribeFlow straight to showError, with no other handling.
 */
package com.ant.pay.presentation.viewmodel

fun TransferViewModel.handleSubscribeError(e: Throwable){
    showError(e)
}
