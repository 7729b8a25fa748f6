/*
 * Refreshes the balance of the session's selected card and passes emitted values to a collector
 * with code 4.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.refreshCardBalanceById
import kotlinx.coroutines.flow.catch

internal suspend fun CardRechargeViewModelRefreshCardBalance(viewModel: CardRechargeViewModel){
    val selected = SessionManager.findSelectedCard()
    // With no selection, the refresh does nothing; when a card is selected, errors reach
    // showError.
    if (selected != null){
        viewModel.cardRepository.refreshCardBalanceById(selected.id)
            .catch { e -> CardRechargeViewModelRefreshCardBalanceCatch(viewModel, e) }
            .collect(CardFlowCollector(viewModel, 4))
    }
}
