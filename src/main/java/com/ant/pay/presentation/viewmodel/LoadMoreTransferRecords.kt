/*
 * Fetches uiState's current page of transfers; errors reach showLoadMoreError, results go to
 * TransferListCollector with 0.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun TransferRecordsViewModel.loadMoreBlock() {
    transferRepository.getTransferList(uiState.value.page)
        .catch {
            showLoadMoreError(it)
        }.collect(TransferListCollector(this, 0))
}
