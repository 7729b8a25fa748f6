package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate

/**
 * A Voyager screen that just forwards its arguments to cardActiveBottomSheetContent. onBtnClick
 * receives whatever that content passes back.
 */
class CardActiveBottomSheetScreen(val cardProduct: CardProduct,
    val walletBalances: List<WalletBalance>,
    val walletExchangeRate: WalletExchangeRate,
    val onBtnClick: (cardProduct: CardProduct) -> Unit) :
    Screen {

    @Composable
    override fun Content() {
        cardActiveBottomSheetContent(cardProduct = cardProduct,
            walletBalances = walletBalances,
            walletExchangeRate = walletExchangeRate,
            onBtnClick = onBtnClick)
    }
}
