/*
 * Reloads exchange history from page 1 and passes the results to a collector built with 1.
 * Failures go to showError.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun ExchangeTransactionViewModel.refreshExchangeTransactionsBlock() {
    walletRepository.getWalletExchangeHistory(1).catch {
        showError(it)
    }.collect(ExchangeTransactionCollector(this, 1))
}
