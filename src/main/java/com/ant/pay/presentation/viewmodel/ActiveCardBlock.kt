/*
 * Activates the selected card for amount; with no selected card nothing runs, and failures reach
 * showError rather than callBack.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.activeCard
import kotlinx.coroutines.flow.catch

internal suspend fun CardViewModel.activeCardBlock(amount: Double, callBack: () -> Unit) {
    SessionManager.findSelectedCard()?.let { selectCard ->
        cardRepository.activeCard(selectCard.id, amount)
            .catch { error ->
                showError(error)
            }
            .collect(ActiveCardCollector(callBack))
    }
}
