/*
 * Gates the card home entry behind login and card state. When logged out it pushes AuthScreen. An
 * active current card opens CardInfoSearchScreen, an inactive one requests activation, and any
 * other state shows the auth tips.
 */
package com.ant.pay.presentation.ui.screens.card.home

import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import app.locale.AppStrings

class CardHomeLoginGate(
    private val strings: AppStrings,
    private val navigator: Navigator,
    private val viewModel: CardViewModel
): () -> Unit  {
    override fun invoke() {
        val message = strings.authTips()
        val onActive: () -> Unit = { navigator.push(CardInfoSearchScreen()) }
        // Logged in: act on the card state; otherwise go to the auth screen
        if (SessionManager.currentUser.value != null) {
            val card = SessionManager.currentCard()
            // With no current card nothing happens, and no tip is shown either.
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
            navigator.push(AuthScreen())
        }
    }

}
