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
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositInitialState
import com.ant.pay.presentation.ui.screens.wallet.deposit.UsdtDepositState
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
     * Swaps the argument order: the navigator becomes primary and the view model becomes
     * secondary.
     */
    constructor(
        navigator: BottomSheetNavigator,
        state: State<*>,
        viewModel: BaseViewModel,
        caseIndex: Int,
    ) : this(navigator, viewModel, state, caseIndex)

    /**
     * Each branch casts primary, secondary and state to the types it expects. A caseIndex paired
     * with the wrong arguments throws ClassCastException when clicked.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val isShowCardSelectionPage = secondary as MutableState<Boolean>
                val applicationViewModel = primary as CardApplicationViewModel
                val uiState = state as State<CardApplicationViewState>
                isShowCardSelectionPage.value = false
                applicationViewModel.confirmCardProduct(
                    uiState.value.selectedCardProduct
                )
            }
            1 -> {
                val uiState = state as State<ResetPasswordState2>
                val viewModel = primary as UpdatePasswordViewModel
                val appString = secondary as AppStrings
                // The old password must be non-empty, have at least 8 characters, and contain both
                // an upper-case and a lower-case letter. The first rule that fails sets the
                // message for field 17.
                val isOldPasswordError =
                    if (uiState.value.oldPassword.text.isNullOrEmpty()) {
                        viewModel.setState(AuthHeaderSetter(appString.oldPasswordRequired(), 17))
                        true
                    } else if (uiState.value.oldPassword.text.length < 8) {
                        viewModel.setState(AuthHeaderSetter(appString.passwordTooShort(), 17))
                        true
                    } else if (uiState.value.oldPassword.text.any { it.isUpperCase() } && uiState.value.oldPassword.text.any { it.isLowerCase() }) {
                        false
                    } else {
                        viewModel.setState(AuthHeaderSetter(appString.passwordCaseRequirement(), 17))
                        true
                    }
                // The new password follows the same rules as the old one, reported on field 18.
                // Every field is checked on each click, so all three errors can appear together.
                val isNewPasswordError = when {
                    uiState.value.newPassword.text.isNullOrEmpty() -> {
                        viewModel.setState(AuthHeaderSetter(appString.newPasswordRequired(), 18))
                        true
                    }
                    uiState.value.newPassword.text.length < 8 -> {
                        viewModel.setState(AuthHeaderSetter(appString.passwordTooShort(), 18))
                        true
                    }
                    uiState.value.newPassword
                        .text.any { it.isUpperCase() } && uiState.value.newPassword.text
                        .any { it.isLowerCase() } -> {
                        false
                    }
                    else -> {
                        viewModel.setState(AuthHeaderSetter(appString.passwordCaseRequirement(), 18))
                        true
                    }
                }
                // The confirmation must be non-empty and exactly equal to the new password. Its
                // error goes to field 19.
                val isConfirmPasswordError = when {
                    uiState.value.confirmPassword.text.isNullOrEmpty() -> {
                        viewModel.setState(AuthHeaderSetter(appString.confirmPasswordRequired(), 19))
                        true
                    }
                    uiState.value.newPassword.text != uiState.value.confirmPassword.text -> {
                        viewModel.setState(AuthHeaderSetter(appString.passwordMismatch(), 19))
                        true
                    }
                    else -> false
                }
                // The request is sent only when all three checks pass. At that point the
                // confirmation text equals the new password.
                if (!isOldPasswordError && !isNewPasswordError && !isConfirmPasswordError) {
                    viewModel.updatePassword(
                        oldPassword = uiState.value.oldPassword.text,
                        newPassword = uiState.value.confirmPassword.text,
                    )
                }
            }
            2 -> {
                val uiState = state as State<AlipayTransferViewState>
                val subscription = primary as TransferSubscribeMy
                val viewModel = secondary as AlipayTransferViewModel
                // The budget is usdBalance plus usdtBalance converted at the selected rate. With
                // no rate, USDT counts as 0. Example: rate 7.0, 10 USDT and 5 USD give 75.0.
                val totalBudget = with(uiState.value) {
                    (selectExchangeRate?.let { it.rate * usdtBalance } ?: 0.0) + usdBalance
                }
                // This solves amount + fixedFee + amount × percentageFee / 100 = budget for
                // amount. Example: a budget of 75, fixedFee 5 and 2% give 70 / 1.02 ≈ 68.63.
                val fiat = (totalBudget - subscription.feeInfo.fixedFee) / (1 + (subscription.feeInfo.percentageFee / 100))
                // A budget that cannot cover the fixed fee yields 0 instead of a negative amount.
                val maxBudget = if (fiat > 0) fiat else 0
                // The cursor is placed at the end of the filled-in text.
                val text = maxBudget.toString()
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
                val selectedPurpose = uiState.value.purpose
                val purposes = uiState.value.purposes
                // The selection sheet reports the chosen purpose through this action, which is
                // bound to the view model and navigator.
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
                // A blank phone number is accepted. Any other value must be 11 digits, start with
                // 1, and have 3–9 as the second digit, for example 13812345678.
                if (with(uiState.value.contactPhone.text) {
                        isBlank() || matches("^1[3-9]\\d{9}$".toRegex())
                    }) {
                    viewModel.createAlipayRecipientAccount()
                    // Returning here skips the invalid-number toast.
                    return
                }
                SessionManager.showToast(appStrings.invalidPhoneNumber())
            }
            5 -> {
                // The keyboard controller may be null. When present, it is hidden before the swap.
                val ref = primary as SoftwareKeyboardController?
                ref?.hide()
                val value = secondary as WalletViewState
                val fromToken = value.fromToken
                val vm = state as WalletViewModel
                val toToken = value.toToken
                // Both calls use tokens captured before either change, so the two sides trade
                // places. A null token leaves the opposite side unchanged.
                if (toToken != null) vm.onFromTokenSelected(toToken)
                if (fromToken != null) vm.onToTokenSelected(fromToken)
                // The state is re-read after the swap, so fromToken and toToken below are the
                // swapped values.
                val walletState = vm.uiState
                if (walletState.value.fromAmount.text.isNotEmpty()) {
                    val rate = walletState.value.selectExchangeRate
                    if (rate != null && rate.fromCurrency == walletState.value.fromToken?.currency) {
                        val amount = walletState.value.fromAmount.text.toDouble()
                        vm.setState(AuthHeaderSetter((rate.rate * amount).toString(), 22))
                    }
                } else if (walletState.value.toAmount.text.isNotEmpty()) {
                    val rate = walletState.value.selectExchangeRate
                    if (rate != null && rate.toCurrency == walletState.value.toToken?.currency) {
                        // This is the reverse conversion. Example: toAmount 70 at rate 7.0 gives
                        // 10.0.
                        vm.setState(AuthHeaderSetter((walletState.value.toAmount.text.toDouble() / rate.rate).toString(), 24))
                    }
                }
            }
            6 -> {
                val uiState = state as WalletViewState
                val viewModel = primary as WalletViewModel
                val appStrings = secondary as AppStrings

                // fromToken, toToken and selectExchangeRate must all be set, or !! throws
                // NullPointerException.
                viewModel.submitExchange(
                    appStrings,
                    uiState.fromAmount.text,
                    uiState.toAmount.text,
                    uiState.fromToken!!,
                    uiState.toToken!!,
                    uiState.selectExchangeRate!!,
                )
            }
            7 -> {
                val uiState = state as State<UsdtDepositState>
                val viewModel = secondary as DepositInitialState
                val navigator = primary as BottomSheetNavigator
                val depositAddresses = uiState.value.depositAddresses
                val selectDepositAddressIndex = uiState.value.selectDepositAddressIndex
                val onConfirm = ActionLambda(
                    15,
                    viewModel,
                    navigator,
                )
                navigator.show(
                    UsdtMainnetSelectionBottomSheetScreen(
                        depositAddresses,
                        selectDepositAddressIndex,
                        onConfirm,
                    )
                )
            }
            8 -> {
                val uiState = state as State<UsdtWithdrawViewState>
                val resources = primary as AppStrings
                val value = uiState.value
                val withdrawAmountText = value.withdrawAmount.text
                val withdrawAddressText = value.withdrawAddress.text
                val balance = value.availableWalletBalance
                val selectedChain = value.selectWalletWithdrawChain
                val usdtUnit = "USDT"

                // Checks run in this order: empty, not a positive number, below the chain minimum,
                // amount plus fee above the available balance, above the chain maximum. An empty
                // string means valid. Example: with min 10, fee 1 and balance 50, an amount of
                // 49.5 fails because 50.5 > 50.
                val amountErrorMessage = when {
                    withdrawAmountText.isEmpty() -> {
                        resources.invalidWithdrawAmount()
                    }
                    else -> {
                        val amountValue = try {
                            withdrawAmountText.toDouble()
                        } catch (e: NumberFormatException) {
                            null
                        }
                        when {
                            amountValue == null || amountValue <= 0 -> resources.invalidWithdrawAmount()
                            else -> {
                                // Once the amount is positive, a chain must be selected, or !!
                                // throws.
                                val minWithdraw = selectedChain!!.minWithdraw
                                when {
                                    amountValue < minWithdraw -> {
                                        "${resources.minWithdrawAmountPrefix()}${minWithdraw}$usdtUnit"
                                    }
                                    else -> {
                                        val afterWithdrawBalance = amountValue + selectedChain.withdrawFee
                                        // The balance and its availableBalance must be non-null
                                        // when this is reached.
                                        val availableBalance = balance?.availableBalance!!
                                        when {
                                            afterWithdrawBalance > availableBalance -> {
                                                resources.insufficientBalance()
                                            }
                                            else -> {
                                                val maxWithdraw = selectedChain.maxWithdraw
                                                when {
                                                    amountValue > maxWithdraw -> {
                                                        "${resources.maxWithdrawAmountPrefix()}${maxWithdraw}$usdtUnit"
                                                    }
                                                    else -> ""
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val addressErrorMessage = when {
                    withdrawAddressText.isEmpty() -> resources.withdrawAddressRequired()
                    else -> ""
                }

                // An empty message for both fields means the input passed.
                val isValid = amountErrorMessage == "" && addressErrorMessage == ""
                val (valid, amountError, addressError) = Triple(
                    isValid,
                    amountErrorMessage,
                    addressErrorMessage
                )
                val viewModel = secondary as UsdtWithdrawViewModel
                if (valid) {
                    // Even valid input is not submitted while no chain is selected.
                    if (uiState.value.selectWalletWithdrawChain != null) {
                        viewModel.walletWithdraw(
                            uiState.value.selectWalletWithdrawChain!!.chain,
                            uiState.value.withdrawAddress.text,
                            uiState.value.withdrawAmount.text,
                            uiState.value.selectWalletWithdrawChain!!.currency
                        )
                    }
                } else {
                    // Both messages are always written, so a field that now passes receives an
                    // empty message.
                    viewModel.setState(AuthHeaderSetter(addressError, 21))
                    viewModel.setState(AuthHeaderSetter(amountError, 20))
                }
            }
            else -> {
                // Every caseIndex other than 0–8 opens card cancellation for this product and card
                // id.
                val card = state as MyCardResp
                val product = secondary as CardProduct
                val navigator = primary as Navigator
                val screen = CardCancelScreen(product, card.id)
                navigator.push(screen)
            }
        }
    }
}
