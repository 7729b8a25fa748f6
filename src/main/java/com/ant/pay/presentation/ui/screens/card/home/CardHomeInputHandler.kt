package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.presentation.viewmodel.CardViewModel
import handler.ClickHandler

class CardHomeInputHandler(
    private val viewModel: CardViewModel,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : (Any?) -> Unit {
    /**
     * Text input is taken as a card id to look up. Any other value must be a Double amount, or the
     * cast throws ClassCastException (null included).
     */
    override fun invoke(value: Any?) {
        if (value is TextFieldValue) {
            val cardId = value.text
            viewModel.loadCardDetail(
                cardId,
                CardHomeSelectionHandler(navigator, bottomSheetNavigator)
            )
        } else {
            viewModel.loadActiveCard(
                amount = value as Double,
                onCheckActive = ClickHandler(8, navigator, bottomSheetNavigator)
            )
        }
    }
}
