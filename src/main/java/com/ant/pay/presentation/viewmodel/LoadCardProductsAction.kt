/*
 * Fetches the card product list for the application view model, passing flow errors to showError
 * and emitted values to a ViewModelFlowCollector.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getCardProducts
import kotlinx.coroutines.flow.catch

/**
 * LoadCardProductsAction — 加载卡产品列表
 *
 * CardApplicationViewModel 的数据加载逻辑。
 */
class LoadCardProductsAction(
    private val viewModel: CardApplicationViewModel
) {
    suspend fun invoke() {
        viewModel.cardRepository.getCardProducts()
            .catch { e -> viewModel.showError(e) }
            .collect(ViewModelFlowCollector(viewModel, 1))
    }
}
