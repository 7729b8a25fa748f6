/*
 * A single Function0 backs many unrelated click handlers: the three untyped slots are cast by
 * caseIndex to the types that case needs, and then it updates a view model, shows a bottom sheet,
 * delegates to a submit function or pushes a screen. The meaning of primary, secondary and state
 * changes per case, so in case 5 state holds the view model. Callers must fill the slots to match
 * their case, or invoke fails with a ClassCastException.
 */
package com.ant.pay.presentation.ui.screens.card.apply

import app.ui.actions.ActionLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.data.network.service.AuthHeaderSetter
import com.ant.pay.presentation.ui.bottomsheet.PaymentSelectionBottomSheetScreen
import com.ant.pay.presentation.ui.bottomsheet.UsdtMainnetSelectionBottomSheetScreen
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelScreen
import com.ant.pay.presentation.ui.screens.mine.safe.submitChangePassword
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositInitialState
import com.ant.pay.presentation.ui.screens.wallet.deposit.UsdtDepositState
import com.ant.pay.presentation.ui.screens.wallet.deposit.showDepositNetworkSheet
import com.ant.pay.presentation.ui.screens.wallet.submitExchange
import com.ant.pay.presentation.ui.screens.wallet.swapExchangePair
import com.ant.pay.presentation.ui.screens.wallet.withdraw.submitWithdraw
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.AlipayTransferViewState
import com.ant.pay.presentation.viewmodel.CardApplicationViewModel
import com.ant.pay.presentation.viewmodel.CardApplicationViewState
import com.ant.pay.presentation.viewmodel.RecipientInfoViewState
import com.ant.pay.presentation.viewmodel.ResetPasswordState2
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.presentation.viewmodel.TransferViewModel2
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewState
import com.ant.pay.presentation.viewmodel.WalletViewModel
import com.ant.pay.presentation.viewmodel.WalletViewState
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import app.locale.AppStrings

// Click actions shared by several screens; caseIndex selects the action.
class CardApplyActions(
    private val primary: Any?,
    private val secondary: Any?,
    private val state: Any?,
    private val caseIndex: Int,
) : Function0<Unit> {

    /**
     * Puts the navigator in primary, the view model in secondary and the state in state, the
     * layout that case 3 casts to.
     */
    constructor(
        navigator: BottomSheetNavigator,
        state: State<*>,
        viewModel: BaseViewModel,
        caseIndex: Int,
    ) : this(navigator, viewModel, state, caseIndex)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val isShowCardSelectionPage = secondary as MutableState<Boolean>
                val applicationViewModel = primary as CardApplicationViewModel
                val uiState = state as State<CardApplicationViewState>
                // The card selection page is hidden before the product currently selected in the
                // view state is confirmed.
                isShowCardSelectionPage.value = false
                applicationViewModel.confirmCardProduct(
                    uiState.value.selectedCardProduct
                )
            }
            1 -> submitChangePassword(primary as UpdatePasswordViewModel, secondary as AppStrings, state as State<ResetPasswordState2>)
            2 -> {
                val uiState = state as State<AlipayTransferViewState>
                val subscription = primary as TransferSubscribeMy
                val viewModel = secondary as AlipayTransferViewModel
                // The USDT balance is converted at the selected rate and added to the USD balance,
                // and with no rate selected the USDT part counts as 0. Example: rate 7.0,
                // usdtBalance 10.0 and usdBalance 5.0 give 75.0.
                val totalBudget = with(uiState.value) {
                    (selectExchangeRate?.let { it.rate * usdtBalance } ?: 0.0) + usdBalance
                }
                // This solves amount + fixedFee + amount × percentageFee / 100 = budget for
                // amount. Example: a budget of 75, fixedFee 5 and 2% give 70 / 1.02 ≈ 68.63, at most
                // the per-transaction limit.
                val fiat = minOf((totalBudget - subscription.feeInfo.fixedFee) / (1 + (subscription.feeInfo.percentageFee / 100)), subscription.feeInfo.singleLimit.toDouble())
                // When fees exceed the budget, fiat is zero or negative and the field is set to 0.
                // Zero prints as "0", while a positive Double prints with all its digits, such as
                // "68.62745098039215".
                val maxBudget = if (fiat > 0) fiat else 0
                val text = maxBudget.toString()
                // The selection is collapsed at text.length, so the cursor sits after the last
                // character of the filled amount.
                viewModel.setState(
                    TextFieldStateUpdater(
                        TextFieldValue(
                            text = text,
                            selection = TextRange(text.length),
                        ),
                        0,
                    )
                )
            }
            3 -> {
                val uiState = state as State<AlipayTransferViewState>
                val viewModel = secondary as AlipayTransferViewModel
                val navigator = primary as BottomSheetNavigator
                // The current purpose is passed along with the list so the sheet can show which
                // purpose is chosen, and the selection callback is an ActionLambda that holds the
                // view model and navigator.
                val selectedPurpose = uiState.value.purpose
                val purposes = uiState.value.purposes
                val onSelect = ActionLambda(
                    13,
                    viewModel,
                    navigator,
                )
                navigator.show(
                    PaymentSelectionBottomSheetScreen(
                        purposes,
                        selectedPurpose,
                        onSelect
                    )
                )
            }
            4 -> {
                val uiState = state as State<RecipientInfoViewState>
                val viewModel = primary as TransferViewModel2
                val appStrings = secondary as AppStrings
                // A blank phone is accepted. Otherwise it must be 11 digits: a 1, then a digit
                // from 3 to 9, then nine more. For example, 13900000000 passes and 12000000000
                // fails on its second digit.
                if (with(uiState.value.contactPhone.text) {
                        isBlank() || matches("^1[3-9]\\d{9}$".toRegex())
                    }) {
                    viewModel.createAlipayRecipientAccount()
                    // Returning here keeps the invalid-phone toast from showing after a valid
                    // submit.
                    return
                }
                SessionManager.showToast(appStrings.invalidPhoneNumber())
            }
            5 -> {
                // The keyboard controller may be null, and hiding it is skipped in that case; the
                // swap still runs.
                val ref = primary as SoftwareKeyboardController?
                ref?.hide()
                (state as WalletViewModel).swapExchangePair(secondary as WalletViewState)
            }
            6 -> {
                (primary as WalletViewModel).submitExchange(secondary as AppStrings, state as WalletViewState)
            }
            7 -> {
                showDepositNetworkSheet(primary as BottomSheetNavigator, state as State<UsdtDepositState>, secondary as DepositInitialState)
            }
            8 -> {
                submitWithdraw(primary as AppStrings, secondary as UsdtWithdrawViewModel, state as State<UsdtWithdrawViewState>)
            }
            else -> {
                // Any index not matched above, negatives included, pushes the cancel screen for
                // this card's id together with its product.
                val card = state as MyCardResp
                val product = secondary as CardProduct
                val navigator = primary as Navigator
                val screen = CardCancelScreen(product, card.id)
                navigator.push(screen)
            }
        }
    }
}
