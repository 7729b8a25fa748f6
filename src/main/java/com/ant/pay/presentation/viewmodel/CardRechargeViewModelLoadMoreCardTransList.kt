/*
 * Requests one page of the given card's transactions, using the page number and tab read once from
 * the current UI state.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.MyCardResp
import kotlinx.coroutines.flow.catch

internal suspend fun CardRechargeViewModelLoadMoreCardTransList(viewModel: CardRechargeViewModel, selected: MyCardResp){
    val currentState = viewModel.uiStateAlias.value
    // Tab 0 asks for recharge records and any other tab asks for withdraw records; results go to
    // collector code 3, and errors are dropped.
    viewModel.cardRepository.getCardTransList(
        selected.id,
        currentState.page,
        if (currentState.selectedTab == 0) "recharge" else "withdraw"
    )
        .catch { e -> CardRechargeViewModelLoadMoreCardTransListCatch(e) }
        .collect(CardFlowCollector(viewModel, 3))
}
