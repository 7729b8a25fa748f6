/*
 * Fetches withdraw chains from the view model's repository and collects them with
 * WalletWithdrawChainCollector, and upstream failures go to showError.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

class WalletWithdrawChainsLoader(private val viewModel: WalletViewModel) {
    suspend operator fun invoke() {
        viewModel.walletRepository.getWalletWithdrawChains()
            .catch(WalletWithdrawChainsErrorHandler(viewModel)::invoke)
            .collect(WalletWithdrawChainCollector(viewModel))
    }
}
