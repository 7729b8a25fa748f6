/*
 * Each emitted withdrawal response, null included, is ignored and only triggers processWithdraw on
 * the view model, which reloads the exchange rate, card product and transaction list in turn.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardWithdrawResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CardWithdrawCollector(private val vm: CardRechargeViewModel) : FlowCollector<CardWithdrawResp?> {
    override suspend fun emit(value: CardWithdrawResp?) {
        processWithdraw()
    }

    private suspend fun processWithdraw() {
        with(vm) {
            loadWalletExchangeRate()
            loadCardProductById()
            refreshCardTransList()
            // The three reloads are called first; after a 300 ms pause the success event is set.
            delay(300L)
            setEvent(RechargeSuccessEvent)
        }
    }
}
