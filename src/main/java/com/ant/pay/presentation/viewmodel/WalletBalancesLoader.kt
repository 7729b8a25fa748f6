/*
 * Fetches wallet balances from the view model's repository and collects them with
 * WalletExchangeCollector, using selector 0.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletBalances
import kotlinx.coroutines.flow.catch

class WalletBalancesLoader(private val viewModel: WalletViewModel) {
    /**
     * Upstream failures go to showError, while exceptions thrown by the collector itself pass by
     * catch.
     */
    suspend operator fun invoke() {
        // The second collector argument selects which result is handled
        viewModel.walletRepository.getWalletBalances()
            .catch(WalletBalancesErrorHandler(viewModel)::invoke)
            .collect(WalletExchangeCollector(viewModel, 0))
    }
}
