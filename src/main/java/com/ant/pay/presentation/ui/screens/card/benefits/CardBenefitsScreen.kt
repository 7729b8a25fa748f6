/*
 * Wraps a card and its product as a navigable screen whose content is the card benefits view.
 */
package com.ant.pay.presentation.ui.screens.card.benefits

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.core.screen.Screen

import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.MyCardResp

class CardBenefitsScreen(
    val myCard: MyCardResp,
    val cardProduct: CardProduct
) : Screen {
    @Composable
    override fun Content() {
        CardBenefitsContent(myCard, cardProduct)
    }
}
