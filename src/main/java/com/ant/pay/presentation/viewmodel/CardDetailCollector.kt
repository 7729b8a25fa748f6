/*
 * Waits 300 ms after each detail response, then passes a non-null detail to onDetail; a null
 * response triggers no callback.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardDetailResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CardDetailCollector(
    private val onDetail: (CardDetailResp) -> Unit
) : FlowCollector<CardDetailResp?> {
    override suspend fun emit(detail: CardDetailResp?) {
        delay(300)
        if (detail != null) {
            onDetail(detail)
        }
    }
}
