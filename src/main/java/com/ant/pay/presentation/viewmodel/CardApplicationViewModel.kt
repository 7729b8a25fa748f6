/*
 * Holds the card application screen state and runs its two card actions in the screen model's
 * coroutine scope. onStart loads the card products. confirmCardProduct applies for the chosen
 * product at the card level held in state. Each method passes this view model to an action object
 * and invokes it inside launchEx.
 */
package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.repository.CardRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class CardApplicationViewModel(val cardRepository: CardRepository) : BaseViewModel<CardApplicationViewState>() {
    override fun createInitialState(): CardApplicationViewState = CardApplicationViewState(
        0,
        emptyList(),
        0
    )

    fun confirmCardProduct(product: CardProduct?) {
        if (product == null) return
        val currentState = uiState.value
        // Returns early when the product is null or no card level is selected. Both checks run
        // before launchEx, so no coroutine starts in either case.
        val selectedLevel = currentState.selectedCardLevel?: return
        screenModelScope.launchEx(onLoading = LambdaSingleton(13)) {
            ApplyCardAction(this@CardApplicationViewModel, product, selectedLevel).invoke()
        }
    }

    fun onStart() {
        screenModelScope.launchEx {
            LoadCardProductsAction(this@CardApplicationViewModel).invoke()
        }
    }

}
