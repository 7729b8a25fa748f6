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
import com.ant.pay.presentation.ui.screens.mine.auth.AuthNavigationAction
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen
import com.ant.pay.presentation.ui.screens.mine.auth.SendCodeAction
import com.ant.pay.presentation.ui.screens.wallet.withdraw.showWithdrawNetworkSheet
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
 * One click action shared by several screens. The kind value picks the branch in invoke, and first
 * to fourth hold that branch's arguments in kind-specific slots. A failing cast in invoke means a
 * kind was paired with the wrong arguments.
 */
class CardCancelActionHandler private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : () -> Unit {
    constructor(countdown: MutableState<Int>, viewModel: ResetPasswordViewModel, email: String, s: AppStrings) : this(
        kind = 2,
        first = viewModel,
        second = s,
        third = countdown,
        fourth = email
    )

    /**
     * Kind 6 has no branch of its own and runs the else branch, as does any kind above 5.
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

    constructor(viewModel: TransferViewModel, subscribe: TransferSubscribeMy, s: AppStrings, bottomSheetNavigator: BottomSheetNavigator) : this(
        kind = 5,
        first = bottomSheetNavigator,
        second = s,
        third = viewModel,
        fourth = subscribe
    )

    /**
     * The caller picks kind, so third and fourth must match what that branch casts them to. Kinds
     * 1 and 4 have no typed constructor, so callers outside this class can only build them here.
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
                // Shows the verification sheet, which is handed the view model and cardId; nothing
                // is cancelled directly here.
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
                // Without a signed-in user, the auth screen is pushed and no card is checked.
                if (SessionManager.currentUser.value != null) {
                    val selectedCard = SessionManager.findSelectedCard()
                    // Active or locked cards ask for the pay password, and inactive cards load
                    // product and balance. No selected card, or any other status, shows a toast.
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
            2 -> {
                val viewModel = first as ResetPasswordViewModel
                val s = second as AppStrings
                val countdown = third as MutableState<Int>
                val email = fourth as String
                // A new code is only requested once the previous countdown has run out
                if (countdown.value == 0) {
                    viewModel.sendCode(email, SendCodeAction(s, email, countdown, 1))
                }
            }
            3 -> {
                val viewModel = first as ResetPasswordViewModel
                val s = second as AppStrings
                val state = third as State<ResetPasswordState>
                val email = fourth as String
                // Every check runs even after one fails, so each field gets its own error. The
                // request is sent only when none failed.
                var hasError = false
                if (state.value.password.text.isEmpty()) {
                    viewModel.setState(ApiRequestBuilder(s.passwordEmpty(), 13))
                    hasError = true
                } else if (state.value.password.text.length < 8) {
                    viewModel.setState(ApiRequestBuilder(s.passwordTooShort(), 13))
                    hasError = true
                } else {
                    // Reached only with 8 or more chars. "abcdefgh" fails the case rule,
                    // "Abcdefgh" passes.
                    val text = state.value.password.text
                    // A valid password is not blank and contains both upper- and lower-case letters
                    if (text.isBlank() || !(text.any { it.isUpperCase() } && text.any { it.isLowerCase() })) {
                        viewModel.setState(ApiRequestBuilder(s.passwordFormatInvalid(), 13))
                        hasError = true
                    }
                }
                if (state.value.confirmPassword.text.isEmpty()) {
                    viewModel.setState(ApiRequestBuilder(s.confirmPasswordEmpty(), 15))
                    hasError = true
                } else if (state.value.password.text != state.value.confirmPassword.text) {
                    viewModel.setState(ApiRequestBuilder(s.passwordMismatch(), 15))
                    hasError = true
                }
                // The code field is checked independently of the password results.
                if (state.value.code.text.isEmpty()) {
                    viewModel.setState(ApiRequestBuilder(s.codeEmpty(), 14))
                    hasError = true
                }
                if (!hasError) {
                    // confirmPassword is sent; it equals password here because the mismatch check
                    // passed.
                    viewModel.resetPassword(email, state.value.code.text, state.value.confirmPassword.text)
                }
            }
            4 -> {
                val viewModel = first as RetrievePasswordViewModel
                val s = second as AppStrings
                val state = third as State<RetrievePasswordState>
                val navigator = fourth as Navigator
                // Only one email error is set, and the code is requested only for a matching
                // address.
                if (state.value.email.text.isEmpty()) {
                    viewModel.setState(ApiRequestBuilder(s.emailEmpty(), 16))
                } else {
                    val text = state.value.email.text
                    if (text.isBlank() || !Regex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$").matches(text)) {
                        viewModel.setState(ApiRequestBuilder(s.emailInvalid(), 16))
                    } else {
                        viewModel.sendCode(state.value.email.text, AuthNavigationAction(navigator, state, 2))
                    }
                }
            }
            // The subscribe result handler receives the strings and the sheet navigator.
            5 -> {
                val bottomSheetNavigator = first as BottomSheetNavigator
                val s = second as AppStrings
                (third as TransferViewModel).subscribe(fourth as TransferSubscribeMy, ClickHandler(13, s, bottomSheetNavigator))
            }
            else -> {
                showWithdrawNetworkSheet(third as SoftwareKeyboardController?, first as BottomSheetNavigator, fourth as State<UsdtWithdrawViewState>, second as UsdtWithdrawViewModel)
            }
        }
    }
}
