/*
 * Routes a refresh failure to the view model's general showError handler.
 */
package com.ant.pay.presentation.viewmodel

internal suspend fun TransferRecordsViewModel.showRefreshError(e: Throwable) {
    showError(e)
}
