package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.MyCardResp
import kotlinx.coroutines.flow.catch

/**
 * Refresh card list
 */
suspend fun getMyCards(isFirst: Boolean = false) {
    AppSettingsHelper.koinLazy.value.getMyCard()
        .catch {
            // Set empty card if API fails and no cards exist
            if (AppSettingsHelper.myCards.value.isEmpty()) {
                AppSettingsHelper.setMyCards(listOf(MyCardResp()))
                AppSettingsHelper.selectCard("")
            }
        }
        .collect(CardListCollector(isFirst))
}
