/*
 * After a 300 ms pause, hands each fetched card product to onBenefit together with the card this
 * collector was built for.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.MyCardResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CardBenefitCollector(
    private val onBenefit: (MyCardResp, CardProduct) -> Unit,
    private val card: MyCardResp
) : FlowCollector<CardProduct?> {
    override suspend fun emit(product: CardProduct?) {
        delay(300)
        // A null product is dropped, and onBenefit is not called.
        if (product != null) {
            onBenefit(card, product)
        }
    }
}
