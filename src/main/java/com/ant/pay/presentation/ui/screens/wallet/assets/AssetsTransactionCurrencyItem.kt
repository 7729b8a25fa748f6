/*
 * Triggers paging from a lazy list: when this item is composed, it asks the view model to load
 * more transactions for the balance's currency.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.presentation.viewmodel.AssetsTransactionViewModel

// Loads more transactions for the currency once this item enters the composition.
class AssetsTransactionCurrencyItem(
  private val viewModel: AssetsTransactionViewModel,
  private val walletBalance: WalletBalance,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // The Unit key makes this run once each time the item enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
      viewModel.loadMoreTransactions(walletBalance.currency)
    }
  }
}
