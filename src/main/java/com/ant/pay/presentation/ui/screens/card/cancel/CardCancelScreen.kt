/*
 * A Voyager screen that holds the card product and card id, and whose Content passes itself and
 * both values to CardCancelContent.
 */
package com.ant.pay.presentation.ui.screens.card.cancel

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.card.CardProduct

class CardCancelScreen(
    val cardProduct: CardProduct,
    val cardId: String
) : Screen {

    @Composable
    override fun Content() {
        CardCancelContent(this, cardProduct, cardId)
    }
}
