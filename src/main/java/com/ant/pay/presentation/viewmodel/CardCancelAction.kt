/*
 * Sends a cancel request for one card with its email code, passing flow errors to showError and
 * emitted values to a ViewModelFlowCollector on the same view model.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.cancelCard
import kotlinx.coroutines.flow.catch

/**
 * CardCancelAction — 注销卡片
 *
 * CardCancelViewModel 的注销请求逻辑。
 */
class CardCancelAction(
    private val viewModel: CardCancelViewModel,
    private val cardId: String,
    private val emailCode: String
) {
    suspend fun invoke() {
        viewModel.cardRepository.cancelCard(cardId, emailCode)
            .catch { e -> viewModel.showError(e) }
            .collect(ViewModelFlowCollector(viewModel, 2))
    }
}
