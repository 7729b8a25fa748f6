package com.ant.pay.presentation.ui.screens.wallet.assets

import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.presentation.viewmodel.AssetsDetailViewModel

/**
 * Refreshes transactions only for the currency of the given balance.
 */
suspend fun refreshTransactionsEffect(viewModel: AssetsDetailViewModel, walletBalance: WalletBalance) {
    viewModel.refreshTransactions(walletBalance.currency)
}
