/*
 * Requests the exchange rate between the from and to strings and collects results with
 * WalletExchangeCollector, using selector 2.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletExchangeRate
import kotlinx.coroutines.flow.catch

class WalletExchangeRateLoader(
    private val viewModel: WalletViewModel,
    private val from: String,
    private val to: String
) {
    /**
     * Errors are swallowed by an empty handler, so the caller sees normal completion.
     */
    suspend operator fun invoke() {
        // The second collector argument selects which result is handled
        viewModel.walletRepository.getWalletExchangeRate(from, to)
            .catch(WalletExchangeRateErrorHandler()::invoke)
            .collect(WalletExchangeCollector(viewModel, 2))
    }
}
