/*
 * Loads product details for the session's selected card and passes each emitted value to a
 * collector with code 0, quietly dropping any error.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getCardProductById
import kotlinx.coroutines.flow.catch

internal suspend fun CardRechargeViewModelGetCardProductById(viewModel: CardRechargeViewModel){
    val selected = SessionManager.findSelectedCard()
    // With no selected card, nothing is requested and the state stays as it was.
    if (selected != null){
        viewModel.cardRepository.getCardProductById(selected.id)
            .catch { e -> CardRechargeViewModelGetCardProductByIdCatch(e) }
            .collect(CardFlowCollector(viewModel, 0))
    }
}
