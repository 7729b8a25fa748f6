package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.data.repository.getMyCard
import kotlinx.coroutines.flow.catch

/**
 * Refresh card list
 */
suspend fun getMyCards(isFirst: Boolean = false) {
    SessionManager.koinLazy.value.getMyCard()
        .catch {
            // Set empty card if API fails and no cards exist
            if (SessionManager.myCards.value.isEmpty()) {
                SessionManager.setMyCards(listOf(MyCardResp()))
                SessionManager.selectCard("")
            }
        }
        .collect(CardListCollector(isFirst))
}
