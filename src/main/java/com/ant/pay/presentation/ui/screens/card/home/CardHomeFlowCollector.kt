package com.ant.pay.presentation.ui.screens.card.home

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.presentation.ui.bottomsheet.CardActiveBottomSheetScreen
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.GetCardProductSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each product result opens the activation sheet. Its input handler turns entered text into a card
 * lookup and an amount into an activation request.
 */
class CardHomeProductCollector(
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val viewModel: CardViewModel,
    private val navigator: Navigator
): FlowCollector<GetCardProductSuccess> {

    override suspend fun emit(value: GetCardProductSuccess) {
        val onInput = CardHomeInputHandler(viewModel, navigator, bottomSheetNavigator)
        bottomSheetNavigator.show(
            CardActiveBottomSheetScreen(value.cardProduct, value.items, value.exchangeRate, onInput)
        )
    }
}
