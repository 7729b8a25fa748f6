/*
 * Calls the transfer view model's four loaders one after another: wallet balances, exchange rate,
 * selected recipient, then transfer purposes.
 */
package com.ant.pay.presentation.ui.screens.transfer

import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel

internal suspend fun loadAlipayTransferData(viewModel: AlipayTransferViewModel) {
    viewModel.fetchWalletBalances()
    viewModel.fetchExchangeRate()
    viewModel.loadSelectedRecipient()
    viewModel.fetchTransferPurposes()
}
