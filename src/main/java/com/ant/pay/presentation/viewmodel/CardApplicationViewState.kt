/*
 * Describes the card-application screen as a list of card levels plus two indexes, and derives the
 * chosen level and product from them, giving null instead of throwing when an index is past the
 * end of its list.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class CardApplicationViewState(
    val selectedLevel: Int,
    val cardLevels: List<CardLevel>,
    val selectedCardProductIndex: Int
) : ViewModelBase {
    val selectedCardProduct: CardProduct?
        get() = if (cardLevels.isNotEmpty() && selectedLevel <= cardLevels.size.minus(1)) {
            with(cardLevels[selectedLevel]) {
                if (products.isNotEmpty() && selectedCardProductIndex <= products.size.minus(1)) {
                    products[selectedCardProductIndex]
                } else {
                    null
                }
            }
        } else {
            null
        }
    val selectedCardLevel: CardLevel?
        get() = if (cardLevels.isNotEmpty() && selectedLevel <= cardLevels.size.minus(1)) {
            cardLevels[selectedLevel]
        } else {
            null
        }
}
