package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.catch

class CardApplicationViewModel(private val cardRepository: CardRepository) : BaseViewModel<CardApplicationViewState>() {
    override fun createInitialState(): CardApplicationViewState = CardApplicationViewState(
        0,
        0,
        emptyList()
    )

    fun applyCard(product: CardProduct?) {
        // Without a product or a selected card level, nothing happens and no request is sent.
        if (product == null) return
        val currentState = uiState.value
        val selectedLevel = currentState.selectedCardLevel?: return
        screenModelScope.launchEx(onError = LambdaSingleton(13)) {
            cardRepository.applyCard(product, selectedLevel)
                .catch {
                    // Upstream errors become a toast and end collection, so the collector never
                    // runs.
                    SessionManager.showToast(it.message.toString())
                }
                .collect(CardApplyCollector(this@CardApplicationViewModel))
        }
    }

    fun getCardProducts() {
        screenModelScope.launchEx {
            // Each emitted list replaces the products in state as a whole.
            cardRepository.getCardProducts().collect { products ->
                setState { copy(products = products) }
            }
        }
    }

}
