/*
 * After an activation response arrives, null or not, waits 300 ms, reloads the card list through
 * SessionManager, then calls onDone.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardActiveResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ActiveCardCollector(
    private val onDone: () -> Unit
) : FlowCollector<CardActiveResp?> {
    override suspend fun emit(resp: CardActiveResp?) {
        delay(300)
        SessionManager.loadMyCards()
        onDone()
    }
}
