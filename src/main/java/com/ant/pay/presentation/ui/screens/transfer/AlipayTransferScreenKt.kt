/*
 * Renders the transfer form as a Compose screen: a top bar, a banner with the daily transaction
 * count, a scrollable middle with recipient, amount, purpose and information sections, and a
 * bottom bar with an optional fee summary and the cancel and confirm buttons. Data flows one way:
 * the view model's uiStateAlias flow is collected as Compose state and read by every section, and
 * each section is stateless, getting its values and click callbacks from AlipayTransferContent.
 * Callbacks go back to the view model through state updaters, or to the root navigator and the
 * bottom sheet navigator. Loading and the navigation listener start once, when the screen enters
 * composition.
 */
@file:JvmName("AlipayTransferScreenKt")

package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.AlipayTransferViewState
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import com.ant.pay.theme.appTextR3
import app.locale.AppStrings
import app.locale.LabelShowErrorMessageInputField
import app.locale.LocalAppStrings
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.dropdown
import androidx.compose.ui.text.TextRange
import com.ant.pay.presentation.ui.bottomsheet.PaymentSelectionBottomSheetScreen
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.presentation.viewmodel.ValueStateUpdater
import com.ant.pay.utils.formatAmount

/**
 * === Screen ===
 */

@Composable
fun AlipayTransferContent(
    screen: AlipayTransferScreen,
    transferSubscribeMy: TransferSubscribeMy,
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
    viewModel: AlipayTransferViewModel = screen.koinScreenModel(),
    bottomSheetNavigator: BottomSheetNavigator = LocalBottomSheetNavigator.current,
) {
    // The State object is kept next to the delegated value so it can be handed to
    // TransferConfirmAction as it is, while the rest of the body reads the current value through
    // state.
    val uiState = viewModel.uiStateAlias.collectAsState()
    val state by uiState

    // With the key Unit, each effect starts once when the screen enters composition and is
    // cancelled when it leaves. Two separate effects give loading and navigation collection their
    // own coroutines, so a long load never delays the navigation listener.
    LaunchedEffect(Unit) { loadAlipayTransferData(viewModel) }
    LaunchedEffect(Unit) { collectAlipayTransferNavigation(viewModel, navigator) }

    // The outer column stacks the top bar, banner, scroll area and bottom buttons in that order,
    // over the surface color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(strings.alipayTransferTitle(), null)

        WarningBanner(strings = strings, transferSubscribeMy = transferSubscribeMy)

        // weight(1f) gives this column only the height left after the top bar, banner and bottom
        // buttons are measured, so the buttons stay at the bottom and only the sections in between
        // scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping the row pushes NewContactScreen onto the root navigator with the recipient
            // currently held in state.
            RecipientSection(
                strings = strings,
                recipient = state.recipient,
                onPickRecipient = { navigator.push(NewContactScreen(state.recipient)) }
            )
            // The placeholder is built from the per-transaction limit, so a singleLimit of 5000
            // shows "0-5000 USD". MAX fills the field through setMaxAmount using the current state
            // and fee info.
            TransferAmountSection(
                strings = strings,
                state = state,
                amount = state.amount,
                currencyRange = "0-" + transferSubscribeMy.feeInfo.singleLimit +" USD",
                onAmountChange = TransferInputHandler(viewModel, 2),
                onMaxAmountClick = { viewModel.setMaxAmount(state, transferSubscribeMy) }
            )
            // The purpose picker is a bottom sheet listing state.purposes with the current purpose
            // preselected.
            TransferPurposeSection(
                strings = strings,
                purpose = state.purpose,
                onPurposeClick = {
                    bottomSheetNavigator.show(PaymentSelectionBottomSheetScreen(state.purposes, state.purpose) {
                        // The chosen purpose goes into state through the updater, and then the
                        // sheet is closed so the form shows again.
                        viewModel.updateState(ValueStateUpdater(it, 5))
                        bottomSheetNavigator.hide()
                    })
                }
            )
            InformationBox(strings = strings)
        }

        // Confirm is enabled only when a recipient and a purpose are both chosen and the amount
        // text is not empty. The text is not parsed here, so any non-empty input counts.
        AlipayBottomButtons(
            enabled = state.recipient != null && state.purpose != null && state.amount.text.isNotEmpty(),
            strings = strings,
            state = state,
            transferSubscribeMy = transferSubscribeMy,
            onCancel = { navigator.pop() },
            onConfirm = TransferConfirmAction(transferSubscribeMy, strings, bottomSheetNavigator, uiState, viewModel)
        )
    }
}

// Source form of CardApplyActions case 2: the largest amount the balance covers with its fees, at most the
// per-transaction limit.
private fun AlipayTransferViewModel.setMaxAmount(state: AlipayTransferViewState, subscription: TransferSubscribeMy) {
    // The budget is the USDT balance converted at the selected rate plus the USD balance. With no
    // rate selected, only the USD balance counts. Example: rate 2, USDT balance 10 and USD balance
    // 5 give 25.
    val totalBudget = (state.selectExchangeRate?.let { it.rate * state.getUsdtBalance() } ?: 0.0) + state.getUsdBalance()
    // The fixed fee is taken off the budget, the remainder is divided by one plus the percentage
    // fee over 100, and the result is capped at singleLimit. Example: budget 25, fixedFee 1,
    // percentageFee 0 and singleLimit 100 give min(24.0, 100.0) = 24.0.
    val fiat = minOf((totalBudget - subscription.feeInfo.fixedFee) / (1 + (subscription.feeInfo.percentageFee / 100)), subscription.feeInfo.singleLimit.toDouble())
    // A positive result is written as a Double, so 24.0 becomes "24.0". Zero, a negative value or
    // NaN fails the test and writes "0".
    val text = (if (fiat > 0) fiat else 0).toString()
    // Setting the selection at text.length puts the caret after the last character, so the user
    // can keep typing from the end.
    setState(TextFieldStateUpdater(TextFieldValue(text = text, selection = TextRange(text.length)), 0))
}

/**
 * === Information Box ===
 */

@Composable
fun InformationBox(strings: AppStrings) {
    // The fee rate and minimum shown here are literal text and are not read from feeInfo.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = ColorPalette.Card
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            Text(strings.informationTitle)
            Row {
                Text(strings.feeLabel())
                Text("0.5% " + strings.minimumLabel() + " 0.5 USD")
            }
            Text(strings.informationNote())
        }
    }
}

/**
 * === Recipient Section ===
 */

@Composable
fun RecipientSection(
    strings: AppStrings,
    recipient: TransferRecipient?,
    onPickRecipient: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = strings.recipientLabel(),
            style = appTextR1().copy(fontSize = 12.sp)
        )
        // Clip comes after background and before clickable, so the click ripple keeps the rounded
        // corners. Padding comes after clickable, so the whole 48dp row, padding included, takes
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(AppTheme.colors.surface, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { onPickRecipient() }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null recipient shows the hint in the hint color. Otherwise the first and last
            // names are joined with a space.
            Text(
                text = if (recipient == null) strings.selectRecipientHint() else recipient.firstName + " " + recipient.lastName,
                style = appTextR1().copy(
                    color = if (recipient == null) AppTheme.colors.textHint else AppTheme.colors.textPrimary,
                    fontSize = 16.sp
                )
            )
            Icon(
                painter = painterResource(Res.drawable.dropdown),
                contentDescription = "Dropdown",
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.onSurface
            )
        }
    }
}

/**
 * === Amount Section ===
 */

@Composable
fun TransferAmountSection(
    strings: AppStrings,
    state: AlipayTransferViewState,
    amount: TextFieldValue,
    currencyRange: String,
    onAmountChange: (TextFieldValue) -> Unit,
    onMaxAmountClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The amount is parsed from state, not from the amount parameter, although the call site
        // passes the same value to both. Empty or non-numeric text counts as 0.0.
        val amountValue = state.amount.text.toDoubleOrNull() ?: 0.0
        // The field shows content while empty and title once typed in, so MAX is given as both.
        val maxAmount: @Composable BoxScope.() -> Unit = {
            Text(
                text = strings.maxAmountLabel(),
                modifier = Modifier.align(Alignment.CenterEnd).clickable(onClick = onMaxAmountClick)
            )
        }
        // The value shown comes from the amount parameter, and each edit is passed straight to
        // onAmountChange without filtering.
        LabelShowErrorMessageInputField(
            label = strings.amountLabel,
            placeholder = currencyRange,
            value = amount,
            onValueChange = { onAmountChange(it) },
            errorMessage = "",
            title = maxAmount,
            content = maxAmount
        )
        AppSpacerV(height = 8.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The first detail row shows the USD balance from state.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = strings.amountDetailLabel(),
                    modifier = Modifier.weight(1f),
                    style = appTextR2().copy(fontSize = 12.sp)
                )
                AppSpacerH(width = 8.dp)
                Text(
                    text = formatAmount(state.getUsdBalance()) + " USD",
                    style = appTextR1().copy(fontSize = 12.sp)
                )
            }
            // The second row repeats the same label but shows the typed amount, parsed and
            // labelled as USDT.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = strings.amountDetailLabel(),
                    modifier = Modifier.weight(1f),
                    style = appTextR2().copy(fontSize = 12.sp)
                )
                AppSpacerH(width = 8.dp)
                Text(
                    text = formatAmount(amountValue) + " USDT",
                    style = appTextR1().copy(color = AppTheme.colors.textPrimary, fontSize = 12.sp)
                )
            }
            // The equivalent is the typed amount times the selected rate. For example, "3.5" at
            // rate 2 shows 7.0 formatted. With no rate selected, 0.0 is shown.
            Text(
                text = strings.equivalentLabel() + "(" + formatAmount(state.selectExchangeRate?.let { it.rate * amountValue }
                    ?: 0.0) + " USD)",
                modifier = Modifier.align(Alignment.End),
                style = appTextR3().copy(fontSize = 12.sp)
            )
        }
    }
}

/**
 * === Purpose Section ===
 */

@Composable
fun TransferPurposeSection(
    strings: AppStrings,
    purpose: TransferPurpose?,
    onPurposeClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = strings.purposeLabel(),
            style = appTextR1().copy(fontSize = 12.sp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(AppTheme.colors.surface, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { onPurposeClick() }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null purpose shows the hint in the hint color. Otherwise the purpose name is shown
            // in the primary text color.
            Text(
                text = purpose?.name ?: strings.selectPurposeHint(),
                style = appTextR1().copy(
                    color = if (purpose != null) AppTheme.colors.textPrimary else AppTheme.colors.textHint,
                    fontSize = 16.sp
                )
            )
            Icon(
                painter = painterResource(Res.drawable.dropdown),
                contentDescription = "Dropdown",
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.onSurface
            )
        }
    }
}

/**
 * === Warning Banner ===
 */

@Composable
fun WarningBanner(strings: AppStrings, transferSubscribeMy: TransferSubscribeMy) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.Card)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The count comes between the prefix and suffix strings with no spacing added, so any
        // spaces must come from the strings themselves.
        Text(
            text = strings.dailyCountPrefix() + transferSubscribeMy.feeInfo.dailyTxCount + strings.dailyCountSuffix(),
            style = appTextR1().copy(color = ColorPalette.PrimaryOrange, fontSize = 12.sp)
        )
    }
}

/**
 * Rendered by AlipayBottomButtons only while the amount field has text. It lists the fee rate, a
 * free-charge line and the estimated USD value of the typed amount.
 */
@Composable
fun FeeSummarySection(strings: AppStrings, state: AlipayTransferViewState, transferSubscribeMy: TransferSubscribeMy) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surface
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(strings.feeSummaryTitle())
            Column(modifier = Modifier.padding(10.dp)) {
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The rate value next to this label is the literal "0.5%", not a field of
                    // feeInfo.
                    Text(strings.feeRateLabel()+ ":")
                    Text("0.5%")
                }
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // freeFeeTx is passed to the localized string, and dailyTxCount plus the daily
                    // suffix are joined after it with single spaces.
                    Text("0.5 " + strings.getFreeChargeLeftWithTx(transferSubscribeMy.feeInfo.freeFeeTx) + " " + transferSubscribeMy.feeInfo.dailyTxCount +" " + strings.dailyCountSuffix())
                    Text("0.5USD")
                }
            }
            // The divider separates the fee lines from the estimated total below.
            HorizontalDivider()
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = strings.estimatedAmountLabel(),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
                // This uses the raw field text, so it shows exactly what was typed before any
                // parsing. When no rate is selected, the literal "0.00" is shown in place of the
                // converted amount.
                Text(
                    text = "${state.amount.text} USDT \u2248 ${state.selectExchangeRate?.let { formatAmount(it.rate * (state.amount.text.toDoubleOrNull() ?: 0.0)) } ?: "0.00"} USD",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}

/**
 * === Bottom Buttons ===
 */

@Composable
fun AlipayBottomButtons(
    enabled: Boolean,
    strings: AppStrings,
    state: AlipayTransferViewState,
    transferSubscribeMy: TransferSubscribeMy,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The fee summary appears only after something is typed, so the bottom bar grows when the
        // first character is entered and shrinks again when the field is cleared.
        if ( state.amount.text.isNotEmpty()) {
            FeeSummarySection(
                strings = strings,
                state = state,
                transferSubscribeMy = transferSubscribeMy
            )
        }
        Box(contentAlignment = Alignment.TopStart) {
            // Both buttons take weight(1f), so they split the width equally after the 16dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel is never disabled and just runs onCancel, which pops the root navigator.
                AppButton(
                    modifier = Modifier.weight(1f),
                    containerColor = AppTheme.colors.buttonSecondary,
                    onClick = onCancel,
                    content = { TransferComposableLambda(strings, 0)(this) }
                )
                // Only confirm is gated by enabled. Its label comes from TransferComposableLambda,
                // invoked with this button's content scope as receiver.
                AppButton(
                    modifier = Modifier.weight(1f),
                    containerColor = AppTheme.colors.buttonPrimary,
                    onClick = onConfirm,
                    content = {
                        TransferComposableLambda(strings, 1)(this)
                    },
                    enabled = enabled
                )
            }
        }
    }
}
