package com.ant.pay.presentation.ui.screens.wallet.assets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ant.pay.data.domains.wallet.AssetsTransaction

// Renders the transaction row at the given index of the list.
class ItemContentLambda(
  private val items: List<AssetsTransaction>
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // An index outside items throws; the strings keep their default.
    TransactionItemRow(
      transaction = items[index]
    )
  }
}
