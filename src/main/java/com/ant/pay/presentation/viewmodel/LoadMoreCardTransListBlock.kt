/*
 * Fetches a card's consumption records for the page number currently held in uiState.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.MyCardResp
import kotlinx.coroutines.flow.catch

internal suspend fun CardViewModel.loadMoreCardTransListBlock(selectCard: MyCardResp) {
    cardRepository.getCardConsumption(selectCard.id, uiState.value.page)
        .catch { _ ->
        }
        .collect(ViewModelFlowCollector(this, 4))
}
