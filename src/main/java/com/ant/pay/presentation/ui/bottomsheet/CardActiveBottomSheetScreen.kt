/*
 * Wraps the card activation bottom sheet as a Voyager Screen, so a navigator can show it. When the
 * navigator renders Content, the constructor values go unchanged to CardActiveBottomSheetContent.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate

/**
 * A Voyager screen that just forwards its arguments to CardActiveBottomSheetContent. onBtnClick
 * receives the checked activation amount.
 */
class CardActiveBottomSheetScreen(val cardProduct: CardProduct,
    val walletBalances: List<WalletBalance>,
    val walletExchangeRate: WalletExchangeRate,
    val onBtnClick: (Double) -> Unit) :
    Screen {

    /**
     * Holds no state of its own. Each recomposition reads the same constructor properties, so
     * different data needs a new screen instance.
     */
    @Composable
    override fun Content() {
        // onBtnClick is passed through as is, so the caller's lambda receives the amount directly
        // from the content composable.
        CardActiveBottomSheetContent(cardProduct = cardProduct,
            walletBalances = walletBalances,
            walletExchangeRate = walletExchangeRate,
            onBtnClick = onBtnClick)
    }
}
