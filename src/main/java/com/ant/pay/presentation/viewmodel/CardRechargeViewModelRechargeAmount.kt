/*
 * Sends a recharge of the given amount for the session's selected card and passes the response to
 * the recharge collector, while failures go to showError.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun CardRechargeViewModelRechargeAmount(viewModel: CardRechargeViewModel, amount: Double){
    val selected = SessionManager.findSelectedCard()
    // With no selected card, nothing is sent and no error appears.
    if (selected != null){
        viewModel.cardRepository.rechargeCard(selected.id, amount)
            .catch { e -> CardRechargeViewModelRechargeAmountCatch(viewModel, e) }
            .collect(CardRechargeCollector(viewModel))
    }
}
