/*
 * Renders a USDT withdrawal form in Compose and checks it before passing a request to the screen
 * model. The content function is an extension on UsdtWithdrawScreen. It collects the view model's
 * UsdtWithdrawViewState, seeds it with the given chain list, and builds the address field, network
 * picker, amount field, balance and rules, and a bottom confirm bar from that state. Input goes
 * back through the view model: text edits through WithdrawAmountHandler, network picks through a
 * bottom sheet that calls updateState, and the confirm tap through submitWithdraw, which either
 * calls walletWithdraw or writes error messages into state. The click helpers receive the State
 * holder rather than a snapshot, so they read the values current at tap time.
 */
package com.ant.pay.presentation.ui.screens.wallet.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ant.pay.utils.formatAmount
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LabelShowErrorMessageInputField
import app.locale.LocalAppStrings
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.navigation.LocalRootNavigator
import androidx.compose.runtime.State
import com.ant.pay.presentation.viewmodel.ValueStateUpdater
import com.ant.pay.presentation.ui.bottomsheet.WithdrawSelectNetworkBottomSheetScreen
import com.ant.pay.presentation.ui.screens.card.recharge.ConfirmButtonLabel
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewState
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import org.jetbrains.compose.resources.painterResource

/**
 * Screen body. Every field, the picker and the confirm bar read from one collected uiState, so any
 * state update from the view model recomposes the whole form.
 */
@Composable
fun UsdtWithdrawScreen.UsdtWithdrawContent(
    walletWithdrawChains: List<WalletWithdrawChain>,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: UsdtWithdrawViewModel = koinScreenModel(),
    bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current,
    navigator: Navigator = LocalRootNavigator.current,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
) {
    // This keeps the State object itself, not its value, so it can be handed to submitWithdraw and
    // showWithdrawNetworkSheet. They dereference it when clicked rather than when the lambda was
    // built.
    val uiState = viewModel.uiState.collectAsState()

    // Keyed on Unit, this runs once when the content enters composition. A later change to the
    // walletWithdrawChains argument is not pushed into the view model again.
    LaunchedEffect(Unit) { viewModel.initData(walletWithdrawChains) }

    // A separate effect, also keyed on Unit, so navigation collection starts once alongside
    // initData. It is cancelled when the content leaves composition.
    LaunchedEffect(Unit) {
        collectWithdrawNavigation(viewModel, navigator)
    }

    Column(
        modifier = Modifier.fillMaxSize().background(LocalAppColors.current.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(title = strings.withdrawTitle(), null)
        // weight(1f) makes the form take the remaining height, which pins WithdrawButton to the
        // bottom of the outer column.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Withdraw Address
            LabelShowErrorMessageInputField(
                label = strings.withdrawAddressLabel(),
                value = uiState.value.withdrawAddress,
                onValueChange = { WithdrawAmountHandler(viewModel, 0)(it) },
                errorMessage = uiState.value.addressError,
                placeholder = strings.withdrawAddressPlaceholder()
            )
            // Tapping the network row first hides the keyboard, then opens the chain sheet with
            // the current list and selection.
            WithdrawNetworkSection(
                strings = strings,
                chain = uiState.value.selectWalletWithdrawChain,
                onNetworkClick = { showWithdrawNetworkSheet(keyboardController, bottomSheetNavigator, uiState, viewModel) }
            )
            // A Number keyboard type only changes the on-screen keyboard. Non-numeric text can
            // still arrive and is handled by the parse in submitWithdraw.
            LabelShowErrorMessageInputField(
                label = strings.withdrawAmountLabel(),
                value = uiState.value.withdrawAmount,
                onValueChange = { WithdrawAmountHandler(viewModel, 1)(it) },
                errorMessage = uiState.value.amountError,
                placeholder = strings.withdrawAmountPlaceholder(),
                keyboardType = KeyboardType.Number,
            )
            // Available Balance and Withdraw Rules
            AvailableBalanceAndRulesSection(
                strings = strings,
                balance = uiState.value.availableWalletBalance,
                chain = uiState.value.selectWalletWithdrawChain,
            )
        }
        // Raw text is passed, so the button's enabled check only sees whether the fields are
        // empty. Range and balance checks happen only on tap.
        WithdrawButton(
            strings = strings,
            amount = uiState.value.withdrawAmount.text,
            address = uiState.value.withdrawAddress.text,
            fee = uiState.value.selectWalletWithdrawChain?.withdrawFee,
            onWithdrawClick = { submitWithdraw(strings, viewModel, uiState) }
        )
    }
}

/**
 * Network dropdown trigger. It shows the selected chain's displayName, or an empty label while no
 * chain is selected. Tapping anywhere on the 48dp row calls onNetworkClick.
 */
@Composable
fun WithdrawNetworkSection(
    strings: AppStrings,
    chain: WalletWithdrawChain?,
    onNetworkClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title Text
        Text(
            text = strings.networkLabel(),
            style = appTextR1().copy(
                fontSize = 12.sp,
            )
        )
        // Dropdown Trigger
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(LocalAppColors.current.surface, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { onNetworkClick() }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = chain?.displayName ?: "",
                style = appTextR1().copy(
                    fontSize = 16.sp,
                )
            )
            Icon(
                painter = painterResource(AppDrawables.dropdown()),
                contentDescription = "Dropdown",
                modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.onError
            )
        }
    }
}

/**
 * Bottom bar combining the fee rows and the confirm button on the surface colour.
 */
@Composable
fun WithdrawButton(
    strings: AppStrings,
    amount: String,
    address: String,
    fee: Double?,
    onWithdrawClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FeeInfoSection(strings, amount, fee)
        AppSpacerV(16.dp)
        // The button is enabled as soon as both amount and address are non-empty. A value such as
        // "abc" still enables it, and submitWithdraw rejects it.
        AppButton(
            enabled = amount.isNotEmpty() && address.isNotEmpty(),
            onClick = { onWithdrawClick() }
        ) { ConfirmButtonLabel(strings) }
    }
}

/**
 * Two rows. The first shows the fee label beside a value derived from the typed amount text. The
 * second shows the receive label beside the chain fee, and only when a fee is known.
 */
@Composable
fun FeeInfoSection(strings: AppStrings, amount: String, fee: Double?) {
    val colorsPalette = LocalAppColors.current

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = strings.feeLabel(),
            style = appTextR3().copy(
                fontSize = 14.sp,
            )
        )
        Text(
            text = if (amount.isNotEmpty()) {
                try {
                    val value = amount.toDouble()
                    if (value > 0) "${value.formatAmount()} USDT" else "0 USDT"
                } catch (_: NumberFormatException) {
                    "0 USDT"
                }
            } else "0 USDT",
            style = appTextM1().copy(
                fontSize = 18.sp
            )
        )
    }

    AppSpacerV(6.dp)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = strings.receiveLabel(),
            style = appTextR3().copy(
                fontSize = 12.sp,
            )
        )
        // Without a selected chain the fee is null, and the right side of this row stays blank.
        fee?.let {
            Text(
                text = "${it.formatAmount()} USDT",
                style = appTextR1().copy(
                    fontSize = 12.sp,
                ),
                color = colorsPalette.onPrimary,
            )
        }
    }
}

/**
 * The balance row is left out until the balance has loaded. The divider is always drawn, and the
 * rules block renders only when a chain is selected.
 */
@Composable
fun AvailableBalanceAndRulesSection(
    strings: AppStrings,
    balance: WalletBalance?,
    chain: WalletWithdrawChain?,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        balance?.let {
            AvailableBalanceSection(
                strings = strings,
                availableWalletBalance = it,
            )
        }

        AppDivider()

        WithdrawRulesSection(strings, chain)
    }
}

@Composable
fun AvailableBalanceSection(
    strings: AppStrings,
    availableWalletBalance: WalletBalance,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left side - label
        Text(
            text = strings.availableBalanceLabel(),
            style = appTextR3().copy(
                fontSize = 12.sp,
            )
        )

        // Right side - Balance value
        Text(
            text = "${availableWalletBalance.availableBalance.formatAmount()} USDT",
            style = appTextR1().copy(
                fontSize = 12.sp,
            )
        )
    }
}

/**
 * Builds three numbered rules, but only when a chain is selected. With a null chain nothing is
 * emitted.
 */
@Composable
fun WithdrawRulesSection(
    strings: AppStrings,
    chain: WalletWithdrawChain?,
) {
    chain?.let {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            WithdrawRuleItem(index = "1", text = strings.ruleOneText())

            // Rule 2 with minimum withdraw amount
            val amountText = it.minWithdraw.formatAmount()
            // Prefix, formatted minimum and suffix are joined with single spaces. A minimum of
            // 10.0 therefore reads as prefix, then the formatted 10, then suffix.
            val fullText2 = "${strings.ruleMinWithdrawPrefix()} $amountText ${strings.ruleMinWithdrawSuffix()}"
            WithdrawRuleItem(index = "2", text = fullText2)

            // Rule 3 with chain type
            val chainText = it.chain
            // The chain identifier is inserted as stored, without formatting.
            val fullText3 = "${strings.ruleChainPrefix()} $chainText ${strings.ruleChainSuffix()}"
            WithdrawRuleItem(index = "3", text = fullText3)
        }
    }
}

@Composable
fun WithdrawRuleItem(
    index: String,
    text: String
) {
    // weight(1f) on the rule text lets long rules wrap beside the fixed "n. " index instead of
    // pushing it aside.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Index number with period
        Text(
            text = "$index. ",
            style = appTextR3().copy(
                fontSize = 12.sp,
            )
        )

        // Rule text
        Text(
            text = text,
            style = appTextR3().copy(
                fontSize = 12.sp
            ),
            modifier = Modifier.weight(1f)
        )
    }
}


/**
 * Checks the amount in a fixed order and stops at the first failure: empty, unparsable or not
 * positive; no chain selected; below minWithdraw; amount plus fee above the available balance;
 * above maxWithdraw. An empty string means no error. The only address check is for empty text.
 */
fun submitWithdraw(resources: AppStrings, viewModel: UsdtWithdrawViewModel, uiState: State<UsdtWithdrawViewState>) {
    val value = uiState.value
    val withdrawAmountText = value.withdrawAmount.text
    val withdrawAddressText = value.withdrawAddress.text
    val balance = value.availableWalletBalance
    val selectedChain = value.selectWalletWithdrawChain
    val usdtUnit = "USDT"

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
                selectedChain == null -> resources.invalidWithdrawAmount()
                else -> {
                    // Once the amount is positive, a chain has been selected here.
                    val minWithdraw = selectedChain.minWithdraw
                    when {
                        // The minimum message joins prefix, number and unit with no spaces and
                        // shows the raw Double. A minimum of 10.0 prints as prefix, then 10.0,
                        // then USDT.
                        amountValue < minWithdraw -> {
                            "${resources.minWithdrawAmountPrefix()}${minWithdraw}$usdtUnit"
                        }
                        else -> {
                            // The fee is added before comparing with the balance. Amount 100, fee
                            // 1 and balance 100.5 gives 101 > 100.5, which reports insufficient
                            // balance even though the amount alone would fit.
                            val afterWithdrawBalance = amountValue + selectedChain.withdrawFee
                            // A balance that has not loaded yet counts as zero.
                            val availableBalance = balance?.availableBalance ?: 0.0
                            when {
                                afterWithdrawBalance > availableBalance -> {
                                    resources.insufficientBalance()
                                }
                                else -> {
                                    val maxWithdraw = selectedChain.maxWithdraw
                                    when {
                                        // The maximum is checked only after the balance check
                                        // passes. An amount over both limits reports insufficient
                                        // balance, not the maximum.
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

    // Both messages must be the empty string, which is the no-error value used by every branch
    // above.
    val isValid = amountErrorMessage == "" && addressErrorMessage == ""
    val (valid, amountError, addressError) = Triple(
        isValid,
        amountErrorMessage,
        addressErrorMessage
    )
    if (valid) {
        // Valid input already implies a selected chain. This check is what the `!!` reads below
        // rely on.
        if (uiState.value.selectWalletWithdrawChain != null) {
            // The request uses the raw amount and address text, not the parsed Double, plus the
            // chain and currency fields of the selected chain.
            viewModel.walletWithdraw(
                uiState.value.selectWalletWithdrawChain!!.chain,
                uiState.value.withdrawAddress.text,
                uiState.value.withdrawAmount.text,
                uiState.value.selectWalletWithdrawChain!!.currency
            )
        }
    } else {
        // Both fields are always written, so a field that now passes gets "" and any earlier
        // message under it is cleared. Each setState copies the current state, so the second call
        // keeps the first call's change.
        viewModel.setState { copy(addressError = addressError) }
        viewModel.setState { copy(amountError = amountError) }
    }
}

/**
 * Opens the network picker as a bottom sheet, seeded with the chain list and selection taken from
 * state at the moment of the tap.
 */
fun showWithdrawNetworkSheet(
    keyboardController: SoftwareKeyboardController?,
    bottomSheetNavigator: BottomSheetNavigator,
    state: State<UsdtWithdrawViewState>,
    viewModel: UsdtWithdrawViewModel
) {
    // The keyboard is hidden before the sheet is shown, so an open amount or address field does
    // not stay in front of the sheet.
    keyboardController?.hide()
    val chainList = state.value.walletWithdrawChains
    val selectedChain = state.value.selectWalletWithdrawChain
    bottomSheetNavigator.show(
        WithdrawSelectNetworkBottomSheetScreen(
            chainList,
            selectedChain,
        ) { chain ->
            viewModel.updateState(ValueStateUpdater(chain, 11))
            // The sheet closes only after the selection has been written to the view model, so the
            // form recomposes with the new chain, fee and rules.
            bottomSheetNavigator.hide()
        }
    )
}
