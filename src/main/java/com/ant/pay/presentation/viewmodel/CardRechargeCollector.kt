/*
 * Refreshes a card recharge view model after each emitted response, then signals success once a
 * 300 ms pause has passed.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardRechargeResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CardRechargeCollector(
    val viewModel: CardRechargeViewModel
) : FlowCollector<CardRechargeResp?> {
    /**
     * The emitted value, even null, is ignored, so every emission triggers the same refresh.
     */
    override suspend fun emit(value: CardRechargeResp?) {
        handleRechargeResult()
    }

    suspend fun handleRechargeResult() {
        viewModel.loadWalletExchangeRate()
        viewModel.loadCardProductById()
        viewModel.refreshCardTransList()
        delay(300)
        viewModel.setEvent(RechargeSuccessEvent)
    }
}
