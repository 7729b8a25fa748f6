/*
 * Runs one exchange request built from its constructor arguments: the amount string and the
 * currency of each exchange pair go to the repository's walletExchange.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.walletExchange
import app.locale.AppStrings
import com.ant.pay.data.domains.wallet.WalletExchangePair
import kotlinx.coroutines.flow.catch

class WalletExchangeLoader(
    private val viewModel: WalletViewModel,
    private val fromAmount: String,
    private val fromToken: WalletExchangePair,
    private val toToken: WalletExchangePair,
    private val strings: AppStrings
) {
    suspend operator fun invoke() {
        // Results are collected by WalletExchangeCollector2 with the supplied strings, and
        // upstream errors reach showError instead.
        viewModel.walletRepository
            .walletExchange(
                fromAmount,
                fromToken.currency,
                toToken.currency
            )
            .catch(WalletExchangeErrorHandler(viewModel)::invoke)
            .collect(WalletExchangeCollector2(viewModel, strings))
    }
}
