/*
 * Submits a withdrawal of the given amount from the session's selected card, feeding the response
 * to the withdraw collector and sending failures to showError.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun CardRechargeViewModelWithdrawAmount(viewModel: CardRechargeViewModel, amount: Double){
    val selected = SessionManager.findSelectedCard()
    // With no selected card, nothing is sent.
    if (selected != null){
        viewModel.cardRepository.withdrawCard(selected.id, amount)
            .catch { e -> CardRechargeViewModelWithdrawAmountCatch(viewModel, e) }
            .collect(CardWithdrawCollector(viewModel))
    }
}
