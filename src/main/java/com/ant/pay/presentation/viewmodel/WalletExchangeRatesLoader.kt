/*
 * Loads all exchange rates from the repository and collects them with WalletExchangeCollector,
 * using selector 3.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletExchangeRates
import kotlinx.coroutines.flow.catch

class WalletExchangeRatesLoader(private val viewModel: WalletViewModel) {
    /**
     * An empty error handler makes failures end the flow quietly.
     */
    suspend operator fun invoke() {
        // The second collector argument selects which result is handled
        viewModel.walletRepository.getWalletExchangeRates()
            .catch(WalletExchangeRatesErrorHandler()::invoke)
            .collect(WalletExchangeCollector(viewModel, 3))
    }
}
