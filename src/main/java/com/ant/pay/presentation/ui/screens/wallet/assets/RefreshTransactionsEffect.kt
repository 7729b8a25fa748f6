/*
 * A suspending helper that asks the view model to refresh transactions for the balance's currency;
 * call it from a coroutine.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.presentation.viewmodel.AssetsTransactionViewModel

suspend fun refreshTransactionsEffect(viewModel: AssetsTransactionViewModel, walletBalance: WalletBalance) {
    viewModel.refreshTransactions(walletBalance.currency)
}
