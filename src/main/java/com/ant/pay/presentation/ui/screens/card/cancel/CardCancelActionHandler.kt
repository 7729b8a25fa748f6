/*
 * Packs several UI click actions into one zero-argument callable, choosing the action by an
 * integer kind and up to four untyped slots. Each public constructor fixes the kind and stores its
 * arguments in a set slot order. invoke switches on kind, casts the slots back to those types, and
 * then shows a bottom sheet, updates state, navigates or calls a shared helper. The slot layout
 * for a kind must match what invoke casts, or the cast throws ClassCastException when the action
 * runs.
 */
package com.ant.pay.presentation.ui.screens.card.cancel

import app.ui.actions.ActionLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.data.network.service.ApiRequestBuilder
import com.ant.pay.data.network.service.AuthHeaderSetter
import com.ant.pay.presentation.ui.bottomsheet.SafeVerifyBottomSheetScreen
import com.ant.pay.presentation.ui.bottomsheet.WithdrawSelectNetworkBottomSheetScreen
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.ui.screens.wallet.withdraw.showWithdrawNetworkSheet
import com.ant.pay.presentation.ui.screens.mine.auth.password.sendResetCode
import com.ant.pay.presentation.ui.screens.mine.auth.password.submitResetPassword
import com.ant.pay.presentation.ui.screens.mine.auth.password.submitRetrievePassword
import com.ant.pay.presentation.viewmodel.CardCancelViewModel
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.ResetPasswordState
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel
import com.ant.pay.presentation.viewmodel.RetrievePasswordState
import com.ant.pay.presentation.viewmodel.RetrievePasswordViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.TransferViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewState
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import handlers.ClickHandler
import app.locale.AppStrings

/**
 * kind selects the branch in invoke, and first through fourth are held as Any? and only given
 * their real types there.
 */
class CardCancelActionHandler private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : () -> Unit {
    /**
     * Kind 2 stores the countdown in third and the email in fourth, in an order that differs from
     * the argument order.
     */
    constructor(countdown: MutableState<Int>, viewModel: ResetPasswordViewModel, email: String, s: AppStrings) : this(
        kind = 2,
        first = viewModel,
        second = s,
        third = countdown,
        fourth = email
    )

    /**
     * Kind 6 has no branch of its own in invoke and is handled by the else branch, which also
     * catches every other unmatched kind.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        bottomSheetNavigator: BottomSheetNavigator,
        state: State<UsdtWithdrawViewState>,
        viewModel: UsdtWithdrawViewModel
    ) : this(
        kind = 6,
        first = bottomSheetNavigator,
        second = viewModel,
        third = keyboardController,
        fourth = state
    )

    /**
     * Kind 0 stores the navigator first, the strings second, the view model third and the card id
     * fourth.
     */
    constructor(bottomSheetNavigator: BottomSheetNavigator, viewModel: CardCancelViewModel, cardId: String, s: AppStrings) : this(
        kind = 0,
        first = bottomSheetNavigator,
        second = s,
        third = viewModel,
        fourth = cardId
    )

    constructor(viewModel: ResetPasswordViewModel, s: AppStrings, email: String, state: State<ResetPasswordState>) : this(
        kind = 3,
        first = viewModel,
        second = s,
        third = state,
        fourth = email
    )

    /**
     * Kind 5 stores the navigator first even though it is passed last.
     */
    constructor(viewModel: TransferViewModel, subscribe: TransferSubscribeMy, s: AppStrings, bottomSheetNavigator: BottomSheetNavigator) : this(
        kind = 5,
        first = bottomSheetNavigator,
        second = s,
        third = viewModel,
        fourth = subscribe
    )

    /**
     * The kind is given explicitly here, so the caller must choose third and fourth to match the
     * casts invoke makes for that kind; for kind 1 these are a Navigator and a
     * MutableState<Boolean>.
     */
    constructor(viewModel: BaseViewModel, s: AppStrings, third: Any?, fourth: Any?, kind: Int) : this(
        kind = kind,
        first = viewModel,
        second = s,
        third = third,
        fourth = fourth
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                val bottomSheetNavigator = first as BottomSheetNavigator
                val s = second as AppStrings
                val viewModel = third as CardCancelViewModel
                val cardId = fourth as String
                // Passes the navigator, view model and card id to AuthHeaderSetter, and the view
                // model and strings to ActionLambda, both with the code 10.
                bottomSheetNavigator.show(
                    SafeVerifyBottomSheetScreen(
                        AuthHeaderSetter(bottomSheetNavigator, viewModel, cardId, 10),
                        ActionLambda(10, viewModel, s)
                    )
                )
            }
            1 -> {
                val cardViewModel = first as CardViewModel
                val s = second as AppStrings
                val rootNavigator = third as Navigator
                val showPayPasswordBottomSheet = fourth as MutableState<Boolean>
                // With no logged-in user, the auth screen is pushed and the card is not checked.
                if (SessionManager.currentUser.value != null) {
                    val selectedCard = SessionManager.findSelectedCard()
                    // If the selected card is null, every test here is false and the code falls
                    // through to the unavailable toast. An active or locked card opens the
                    // pay-password sheet, and an inactive card loads the product and wallet
                    // balance.
                    if (selectedCard?.isActive() ?: false || selectedCard?.isLock() ?: false) {
                        showPayPasswordBottomSheet.value = true
                    } else if (selectedCard?.isInActive() ?: false) {
                        cardViewModel.loadCardProductAndWalletBalance()
                    } else {
                        SessionManager.showToast(message = s.cardStatusUnavailable())
                    }
                } else
                    rootNavigator.push(AuthScreen())
            }
            // Kinds 2 to 4 forward the four slots to the password helpers in the order those
            // helpers take them.
            2 -> sendResetCode(first as ResetPasswordViewModel, second as AppStrings, third as MutableState<Int>, fourth as String)
            3 -> submitResetPassword(first as ResetPasswordViewModel, second as AppStrings, third as State<ResetPasswordState>, fourth as String)
            4 -> submitRetrievePassword(first as RetrievePasswordViewModel, second as AppStrings, third as State<RetrievePasswordState>, fourth as Navigator)
            // Subscribes with a ClickHandler built from code 13, the strings and the navigator.
            5 -> {
                val bottomSheetNavigator = first as BottomSheetNavigator
                val s = second as AppStrings
                (third as TransferViewModel).subscribe(fourth as TransferSubscribeMy, ClickHandler(13, s, bottomSheetNavigator))
            }
            else -> {
                // Rebuilds the helper's argument order from the slot layout of the kind-6
                // constructor.
                showWithdrawNetworkSheet(third as SoftwareKeyboardController?, first as BottomSheetNavigator, fourth as State<UsdtWithdrawViewState>, second as UsdtWithdrawViewModel)
            }
        }
    }
}
