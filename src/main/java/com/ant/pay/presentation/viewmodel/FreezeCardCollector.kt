/*
 * On a freeze response, null or not, pauses 300 ms, reloads the cards through SessionManager, and
 * then calls onDone.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.FreezeCardResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FreezeCardCollector(
    private val onDone: () -> Unit
) : FlowCollector<FreezeCardResp?> {
    override suspend fun emit(resp: FreezeCardResp?) {
        delay(300)
        SessionManager.loadMyCards()
        onDone()
    }
}
