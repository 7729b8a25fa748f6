/*
 * Fetches detail for the selected card using the given code, routing results to callBack via
 * CardDetailCollector and errors to showError.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getCardDetail
import com.ant.pay.data.domains.card.CardDetailResp
import kotlinx.coroutines.flow.catch

internal suspend fun CardViewModel.cardDetailBlock(code: String, callBack: (CardDetailResp) -> Unit) {
    // Returns quietly when no card is selected.
    SessionManager.findSelectedCard()?.let { selectCard ->
        cardRepository.getCardDetail(selectCard.id,code)
            .catch { error ->
                showError(error)
            }
            .collect(CardDetailCollector(callBack))
    }

}
