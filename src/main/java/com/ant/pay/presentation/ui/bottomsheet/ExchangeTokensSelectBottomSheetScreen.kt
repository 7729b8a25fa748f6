/*
 * Wraps an exchange token picker as a Voyager Screen: it holds the direction flag, token list,
 * current selection and selection callback, and passes all four unchanged to
 * ExchangeTokensSelectBottomSheetContent.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.wallet.WalletExchangePair

class ExchangeTokensSelectBottomSheetScreen(
    val isFrom: Boolean,
    val tokens: List<WalletExchangePair>,
    val selectedToken: WalletExchangePair?,
    val onTokenSelected: (WalletExchangePair) -> Unit
) : Screen {

    @Composable
    override fun Content() {
        ExchangeTokensSelectBottomSheetContent(isFrom, tokens, selectedToken, onTokenSelected)
    }
}
