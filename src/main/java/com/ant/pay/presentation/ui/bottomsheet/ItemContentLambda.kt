package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ant.pay.data.domains.wallet.WalletExchangePair

// Draws one token row of the exchange token list and reports taps on it.
class ItemContentLambda(
    private val items: List<WalletExchangePair>,
    private val selectedToken: WalletExchangePair?,
    private val onTokenSelected: (WalletExchangePair) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        TokenSelectionItem(
            token = item,
            isSelected = item.currency == selectedToken?.currency
        ) { onTokenSelected(item) }
    }
}
