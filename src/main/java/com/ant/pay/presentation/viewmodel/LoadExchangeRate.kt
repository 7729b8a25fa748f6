/*
 * Loads the USDT-to-USD wallet exchange rate, sending failures to onExchangeRateError and values
 * to ExchangeRateCollector with argument 2.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletExchangeRate
import kotlinx.coroutines.flow.catch

internal suspend fun AlipayTransferViewModel.fetchExchangeRateBlock() {
    walletRepository.getWalletExchangeRate("USDT", "USD")
        .catch { onExchangeRateError(it) }
        .collect(ExchangeRateCollector(this, 2))
}
