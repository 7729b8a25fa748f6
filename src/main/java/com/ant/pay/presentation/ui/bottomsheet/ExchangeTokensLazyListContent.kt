/*
 * Supplies a LazyColumn's content as a class instead of a lambda, emitting one TokenSelectionItem
 * per token in list order. The row whose token equals the current pair gets the check mark, and
 * each click is routed through NavigationAction with onTokenSelected, the token and 0.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import com.ant.pay.data.domains.wallet.WalletExchangePair

class ExchangeTokensLazyListContent(
    private val tokens: List<WalletExchangePair>,
    private val pair: WalletExchangePair?,
    private val onTokenSelected: (WalletExchangePair) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            items(tokens.size) { index ->
                val item = tokens[index]
                TokenSelectionItem(
                    pair = item,
                    selected = item == pair,
                    onClick = NavigationAction(onTokenSelected, item, 0)
                )
            }
        }
    }
}
