package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

private suspend fun AlipayTransferViewModel.fetchExchangeRate() {
    // Always requests the fixed USDT to USD pair.
    walletRepository.getExchangeRate("USDT", "USD")
        .catch { onExchangeRateError(it) }
        .collect(TransferViewModelCollector(this, 2))
}
