/*
 * Loads the exchange history page stored in state and passes the results to a collector built with
 * 0. Errors go to showError.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun ExchangeTransactionViewModel.loadMoreExchangeTransactionsBlock() {
    walletRepository.getWalletExchangeHistory(uiState.value.page).catch {
        this@loadMoreExchangeTransactionsBlock.showError(it)
    }.collect(ExchangeTransactionCollector(this, 0))
}
