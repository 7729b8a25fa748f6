/*
 * Reloads transfers from page 1; errors reach showRefreshError, results go to
 * TransferListCollector with 1.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun TransferRecordsViewModel.refreshBlock() {
    transferRepository.getTransferList(1)
        .catch {
            showRefreshError(it)
        }.collect(TransferListCollector(this, 1))
}
