/*
 * Fetches the selected card's product and passes it to CardBenefitCollector together with the
 * selected card, so callBack receives both.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getCardProductById
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.MyCardResp
import kotlinx.coroutines.flow.catch

internal suspend fun CardViewModel.cardBenefitBlock(callBack: (MyCardResp, CardProduct) -> Unit) {
    // Without a selected card nothing is requested or reported.
    SessionManager.findSelectedCard()?.let { selectCard ->
        cardRepository.getCardProductById(selectCard.id)
            .catch { error ->
                showError(error)
            }
            .collect(CardBenefitCollector(callBack, selectCard))
    }
}
