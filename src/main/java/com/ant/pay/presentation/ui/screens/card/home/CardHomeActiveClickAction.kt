package com.ant.pay.presentation.ui.screens.card.home

import app.ui.actions.ActionLambda
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.presentation.ui.bottomsheet.SafeVerifyBottomSheetScreen
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import app.locale.AppStrings

/**
 * Opens the safe-verify bottom sheet. CardHomeActiveClickGate runs this when the current card is
 * active.
 */
class CardHomeActiveClickAction(
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val viewModel: CardViewModel,
    private val rootNavigator: Navigator,
    private val strings: AppStrings
) : () -> Unit {
    override fun invoke() {
        bottomSheetNavigator.show(
            SafeVerifyBottomSheetScreen(
                onGetActiveCardInput = CardHomeInputHandler(viewModel, rootNavigator, bottomSheetNavigator),
                onCheckSafeVerify = ActionLambda(11, viewModel, strings)
            )
        )
    }
}

/**
 * Handles a card-activation click. A logged-out user goes to AuthScreen. For a logged-in user the
 * card state picks the branch: active opens the verify sheet, inactive requests activation, and
 * any other state shows the active-card tips.
 */
class CardHomeActiveClickGate(
    private val strings: AppStrings,
    private val rootNavigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val viewModel: CardViewModel
) : () -> Unit {
    override fun invoke() {
        val message = strings.activeCardTips()
        val onActive: () -> Unit = CardHomeActiveClickAction(bottomSheetNavigator, viewModel, rootNavigator, strings)
        // Logged in: act on the card state; otherwise go to the auth screen
        if (SessionManager.currentUser.value != null) {
            val card = SessionManager.currentCard()
            // A logged-in user with no current card gets no response at all.
            if (card != null) {
                if (card.isActive()) {
                    onActive()
                } else if (card.isInActive()) {
                    viewModel.requestCardActivation()
                } else {
                    SessionManager.showCardTips(message)
                }
            }
        } else {
            rootNavigator.push(AuthScreen())
        }
    }
}
