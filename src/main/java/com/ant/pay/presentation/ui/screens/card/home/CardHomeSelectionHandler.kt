/*
 * Routes a value chosen in the card sheets to a screen. A card type opens the application, and a
 * card detail opens the card info. A Boolean either shows the card type sheet or goes to auth.
 */
package com.ant.pay.presentation.ui.screens.card.home

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.data.domains.card.CardDetailResp
import com.ant.pay.presentation.ui.bottomsheet.CardTypeBottomSheetScreen
import com.ant.pay.presentation.ui.bottomsheet.CardTypeItemData
import com.ant.pay.presentation.ui.screens.card.apply.CardApplicationScreen
import com.ant.pay.presentation.ui.screens.card.info.CardInfoScreen
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.utils.ext.pushScreenIfLoggedIn

class CardHomeSelectionHandler(
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (value) {
            is CardTypeItemData -> {
                navigator.pushScreenIfLoggedIn(CardApplicationScreen(value.title))
                bottomSheetNavigator.hide()
            }
            is CardDetailResp -> {
                navigator.pushScreenIfLoggedIn(CardInfoScreen(value))
                bottomSheetNavigator.hide()
            }
            else -> {
                // A value of neither type must be a Boolean, or the cast throws. True shows the
                // card type sheet with a new handler of this class, so the chosen CardTypeItemData
                // comes back to the first branch.
                if (value as Boolean) {
                    bottomSheetNavigator.show(
                        CardTypeBottomSheetScreen(CardHomeSelectionHandler(navigator, bottomSheetNavigator))
                    )
                } else {
                    // Unlike the other branches, this one does not hide the sheet.
                    navigator.pushScreenIfLoggedIn(AuthScreen())
                }
            }
        }
    }
}
