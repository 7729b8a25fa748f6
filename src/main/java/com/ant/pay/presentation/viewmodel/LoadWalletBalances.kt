/*
 * Loads wallet balances; failures reach showError via onWalletBalancesError, results go to
 * ExchangeRateCollector with argument 1.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletBalances
import kotlinx.coroutines.flow.catch

internal suspend fun AlipayTransferViewModel.fetchWalletBalancesBlock() {
    walletRepository.getWalletBalances()
        .catch { onWalletBalancesError(it) }
        .collect(ExchangeRateCollector(this, 1))
}
