/*
 * Reloads the given card's transactions from page 1 rather than the page held in state, choosing
 * recharge records when selectedTab is 0 and withdraw records otherwise.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.MyCardResp
import kotlinx.coroutines.flow.catch

internal suspend fun CardRechargeViewModelRefreshCardTransList(viewModel: CardRechargeViewModel, selected: MyCardResp){
    // Results go to collector code 5, and errors are dropped.
    viewModel.cardRepository.getCardTransList(
        selected.id,
        1,
        if (viewModel.uiStateAlias.value.selectedTab == 0) "recharge" else "withdraw"
    )
        .catch { e -> CardRechargeViewModelRefreshCardTransListCatch(e) }
        .collect(CardFlowCollector(viewModel, 5))
}
