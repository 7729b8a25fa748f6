/*
 * Handles a card application response by selecting the returned card and reloading the user's
 * cards. It then signals success to the view model.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.ApplyCardResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CardApplyCollector(
    private val viewModel: CardApplicationViewModel
) : FlowCollector<ApplyCardResp?> {
    override suspend fun emit(value: ApplyCardResp?) {
        // A null response ends emit without selecting a card or sending an event.
        val response = value ?: return
        SessionManager.selectCard(response.card_id)
        SessionManager.loadMyCards()
        delay(300)
        viewModel.setEvent(ApplyCardSuccess.INSTANCE)
    }
}
