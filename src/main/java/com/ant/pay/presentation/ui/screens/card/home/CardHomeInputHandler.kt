/*
 * Turns input from the card sheets into view-model calls. CardHomeProductCollector opens the
 * activation sheet for each product result and gives it a CardHomeInputHandler. That handler
 * either loads a card's detail from typed text or activates the card with an amount, then
 * navigates.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.ui.bottomsheet.CardActiveBottomSheetScreen
import com.ant.pay.presentation.ui.screens.card.apply.CardActiveSuccessScreen
import com.ant.pay.presentation.viewmodel.GetCardProductSuccess
import kotlinx.coroutines.flow.FlowCollector

class CardHomeInputHandler(
    private val viewModel: CardViewModel,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A TextFieldValue is read as a card id. Any other value must be a Double amount, because
        // the cast in the else branch throws for anything else, including null.
        if (value is TextFieldValue) {
            val cardId = value.text
            // The detail result goes to CardHomeSelectionHandler, whose CardDetailResp branch
            // pushes CardInfoScreen and hides the sheet.
            viewModel.loadCardDetail(
                cardId,
                CardHomeSelectionHandler(navigator, bottomSheetNavigator)
            )
        } else {
            viewModel.loadActiveCard(
                amount = value as Double,
                onCheckActive = {
                    // The cards are already reloaded when this runs.
                    bottomSheetNavigator.hide()
                    navigator.push(CardActiveSuccessScreen())
                }
            )
        }
    }
}

class CardHomeProductCollector(
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val viewModel: CardViewModel,
    private val navigator: Navigator
): FlowCollector<GetCardProductSuccess> {

    /**
     * A new handler is built for each emission, so each sheet gets its own callback over the same
     * view model and navigators.
     */
    override suspend fun emit(value: GetCardProductSuccess) {
        val onInput = CardHomeInputHandler(viewModel, navigator, bottomSheetNavigator)
        bottomSheetNavigator.show(
            CardActiveBottomSheetScreen(value.cardProduct, value.walletBalances, value.walletExchangeRate, onInput)
        )
    }
}
