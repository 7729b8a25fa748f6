package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun ExchangeTransactionViewModel.refreshExchangeTransactions() {
    // Always asks for page 1, whatever page the state holds.
    walletRepository.getWalletExchangeHistory(page = 1).catch {
        showError(it)
    }.collect(ExchangeTransactionCollector(this, 1))
}
