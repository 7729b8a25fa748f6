/*
 * Reloads a card's consumption records from page 1 into ViewModelFlowCollector; failures are
 * caught with no error shown.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.MyCardResp
import kotlinx.coroutines.flow.catch

internal suspend fun CardViewModel.refreshCardTransListBlock(selectCard: MyCardResp) {
    cardRepository.getCardConsumption(selectCard.id, 1)
        .catch { _ ->
        }
        .collect(ViewModelFlowCollector(this, 0))
}
