/*
 * Routes a load-more failure to the view model's general showError handler.
 */
package com.ant.pay.presentation.viewmodel

internal suspend fun TransferRecordsViewModel.showLoadMoreError(e: Throwable) {
    showError(e)
}
