package com.ant.pay.presentation.ui.screens.card.home

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.presentation.ui.bottomsheet.SafeVerifyBottomSheetScreen
import com.ant.pay.presentation.ui.screens.card.cancel.CancelEmailAction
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
                onBtnClick = CardHomeInputHandler(viewModel, rootNavigator, bottomSheetNavigator),
                // The sheet passes the countdown restart, run once the code has been sent.
                onSendCodeClick = { restart -> viewModel.loadEmailCode(CancelEmailAction(strings, restart as () -> Any?, 1)) }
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
            val card = SessionManager.findSelectedCard()
            // A logged-in user with no current card gets no response at all.
            if (card != null) {
                if (card.isActive()) {
                    onActive()
                } else if (card.isInActive()) {
                    viewModel.loadCardProductAndWalletBalance()
                } else {
                    SessionManager.showToast(message)
                }
            }
        } else {
            rootNavigator.push(AuthScreen())
        }
    }
}

/**
 * The same gate as CardHomeActiveClickGate. An active card runs NavigateAuthAction with 0 (its
 * benefits), and states that are neither active nor inactive show the card-action tips.
 */
class CardHomeCardActionGate(
    private val strings: AppStrings,
    private val navigator: Navigator,
    private val viewModel: CardViewModel
): () -> Unit  {
    override fun invoke() {
        val message = strings.cardActionTips()
        val onActive: () -> Any? = NavigateAuthAction(viewModel, navigator, 0)
        // Logged in: act on the card state; otherwise go to the auth screen
        if (SessionManager.currentUser.value != null) {
            val card = SessionManager.findSelectedCard()
            if (card != null) {
                if (card.isActive()) {
                    onActive()
                } else if (card.isInActive()) {
                    viewModel.loadCardProductAndWalletBalance()
                } else {
                    SessionManager.showToast(message)
                }
            }
        } else {
            navigator.push(AuthScreen())
        }
    }

}
