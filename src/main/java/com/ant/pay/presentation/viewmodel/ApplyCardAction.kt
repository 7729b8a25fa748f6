/*
 * Submits a card application for one product and level, sending flow errors to the view model's
 * showError and each emitted value to a CardApplyCollector.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.applyCard
import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.card.CardProduct
import kotlinx.coroutines.flow.catch

/**
 * ApplyCardAction — 申请卡片
 *
 * CardApplicationViewModel 的申请提交逻辑。
 */
class ApplyCardAction(
    private val viewModel: CardApplicationViewModel,
    private val cardProduct: CardProduct,
    private val level: CardLevel
) {
    suspend fun invoke() {
        // Only the product id and level id are sent.
        viewModel.cardRepository.applyCard(cardProduct.id, level.id)
            .catch { e -> viewModel.showError(e) }
            .collect(CardApplyCollector(viewModel))
    }
}
