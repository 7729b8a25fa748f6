/*
 * Freezes or unfreezes a card by id: a true isLock calls unFreezeCard and false calls freezeCard,
 * each with its own collector wrapping callback, with errors sent to showError.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.freezeCard
import com.ant.pay.data.repository.unFreezeCard
import kotlinx.coroutines.flow.catch

internal suspend fun CardViewModel.freezeOrUnFreezeCardBlock(
    cardId: String,
    isLock: Boolean,
    callback: () -> Unit
) {
    if (isLock) {
        cardRepository.unFreezeCard(cardId)
            .catch { error ->
                showError(error)
            }
            .collect(ViewModelFlowCollector(callback, 3))
    } else {
        cardRepository.freezeCard(cardId)
            .catch { error ->
                showError(error)
            }
            .collect(FreezeCardCollector(callback))
    }
}
