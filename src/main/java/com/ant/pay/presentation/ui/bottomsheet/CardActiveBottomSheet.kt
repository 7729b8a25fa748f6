/*
 * Builds the content of a card activation bottom sheet. It picks the USD and USDT entries from the
 * wallet balances and converts the USDT amount to USD with the exchange rate. It shows both
 * balances next to an amount input and a confirm button. One remembered state holds the amount
 * text: the input writes it, the max action receives it and the button's enabled flag reads it.
 * The balance refs are rebuilt on every recomposition and handed to both actions, so each action
 * sees the balances from the latest composition.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ant.pay.utils.BalanceFormatter
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LabelShowErrorMessageInputField
import app.locale.LocalAppStrings
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.presentation.ui.screens.card.recharge.ConfirmButtonLabel
import com.ant.pay.presentation.ui.widgets.AppButton
import kotlin.jvm.internal.Ref
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import org.jetbrains.compose.resources.painterResource

/**
 * This sheet shows the USD and USDT balances and the activation amount field with its max action.
 * The button checks the amount and passes it to onBtnClick.
 */
@Composable
fun CardActiveBottomSheetContent(
    cardProduct: CardProduct,
    walletBalances: List<WalletBalance>,
    walletExchangeRate: WalletExchangeRate,
    strings: AppStrings = LocalAppStrings.current,
    onBtnClick: (Double) -> Unit
) {
    BaseBottomSheet(
        title = strings.cardActiveTitle()
    ) {
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A DoubleRef starts at 0.0, so no USD entry leaves a USD balance of zero. Only the
            // first entry with currency exactly "USD" counts.
            val availableUsd = Ref.DoubleRef()
            walletBalances.firstOrNull { it.currency == "USD" }?.let { availableUsd.element = it.availableBalance }
            // A missing USDT entry falls back to 0.0, which also makes usdtInUsd zero.
            val availableUsdt = walletBalances.firstOrNull { it.currency == "USDT" }?.availableBalance ?: 0.0
            val usdtInUsd = Ref.DoubleRef()
            // The USD equivalent is rate times the USDT balance; for example, a rate of 0.998 and
            // 50 USDT give 49.9.
            usdtInUsd.element = walletExchangeRate.rate * availableUsdt
            // remember keeps the typed text across recompositions, while the balance refs above
            // are created anew each time.
            val amountState = remember { mutableStateOf(TextFieldValue()) }
            // The max action and the activation check share the same refs, so both use the same
            // balances.
            @Suppress("UNCHECKED_CAST")
            val onMaxClick = SelectionLambda(availableUsd, usdtInUsd, (amountState as Any) as MutableState<Any?>, 0)
            // The field shows amountState.value, and each edit replaces the whole value, so the
            // text and selection both come from this one state.
            CardRechargeSection(
                strings,
                cardProduct,
                amountState.value,
                onRechargeAmount = { amountState.value = it },
                onRecharge = onMaxClick
            )
            // The ref values are read here at composition time, so the section shows the balances
            // as of this composition.
            AvailableBalanceSection(strings, availableUsd.element, availableUsdt, usdtInUsd.element)
            InfoMessageSection(strings)
            // Any non-empty text enables the button; the minimum and balance checks run on click.
            AppButton(
                enabled = amountState.value.text.isNotEmpty(),
                onClick = ActivateCardAction(cardProduct, strings, availableUsd, usdtInUsd, onBtnClick, amountState)
            ) {
                ConfirmButtonLabel(strings)
            }
        }
    }
}

/**
 * Lays out two rows with the same label: the USD balance on its own, and the USDT balance with its
 * USD equivalent in parentheses. BalanceFormatter formats each amount.
 */
@Composable
fun AvailableBalanceSection(
    strings: AppStrings,
    usdBalance: Double,
    usdtBalance: Double,
    usdEquivalent: Double
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AvailableBalanceItem(strings.availableBalanceLabel(), "${BalanceFormatter.format(usdBalance)} USD", "")
        AvailableBalanceItem(strings.availableBalanceLabel(), "${BalanceFormatter.format(usdtBalance)} USDT", "${strings.exchangeAmountPrefix()}(${BalanceFormatter.format(usdEquivalent)} USD)")
    }
}

@Composable
fun AvailableBalanceItem(label: String, amount: String, exchangeAmount: String){
    // SpaceBetween across the full width puts the label at the start and the amounts at the end.
    // The second line appears only when exchangeAmount has text, which is why the USD row passes
    // none.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, style = appTextR3().copy(fontSize = 12.sp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            Text(
                text = amount,
                style = appTextR1().copy(fontSize = 14.sp)
            )
            if (exchangeAmount.isNotEmpty()) {
                Text(
                    text = exchangeAmount,
                    style = appTextR3().copy(fontSize = 12.sp)
                )
            }
        }
    }
}

/**
 * Groups the recharge heading, the amount field, the minimum activation amount and a divider. The
 * field forwards edits to onRechargeAmount and keeps no state of its own.
 */
@Composable
fun CardRechargeSection(
    strings: AppStrings,
    cardProduct: CardProduct,
    rechargeAmount: TextFieldValue,
    onRechargeAmount: (TextFieldValue) -> Unit,
    onRecharge: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(strings.rechargeTitle(), style = appTextR1().copy(fontSize = 12.sp))
            Text(strings.rechargeHint(), style = appTextR3().copy(fontSize = 12.sp))
        }

        // The title and content slots each render a Max button wired to onRecharge. The Number
        // keyboard type changes only the keyboard offered, not what text the state accepts.
        LabelShowErrorMessageInputField(
            "",
            "",
            rechargeAmount,
            { onRechargeAmount(it) },
            "",
            title = {
                TextButton(onClick = onRecharge, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Text(strings.max)
                }
            },
            content = {
                TextButton(onClick = onRecharge, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Text(strings.max)
                }
            },
            backgroundColor = AppTheme.colors.inputBackground,
            keyboardType = KeyboardType.Number
        )
        // The minimum is placed right after the label in its default string form, followed by a
        // fixed USD suffix.
        val fee = "${strings.minActivationAmountLabel()}${cardProduct.feeDetails.minActivationAmount} USD"
        Text(
            fee,
            style = appTextR3().copy(fontSize = 12.sp)
        )
        AppDivider()
    }
}

/**
 * Shows an orange info icon and message inside a tinted rounded box that spans the full width.
 */
@Composable
fun InfoMessageSection(strings : AppStrings) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Orange tint at about 10% opacity
            .background(Color(0x1AFF5F00), RoundedCornerShape(12.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(AppDrawables.infoIcon()),
            contentDescription = "Info",
            tint = ColorPalette.PrimaryOrange,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text the space left after the icon and spacer, so a long message
        // wraps inside the row.
        Text(
            text = strings.infoMessage(),
            style = appTextR3().copy(fontSize = 12.sp, color = ColorPalette.PrimaryOrange),
            modifier = Modifier.weight(1f)
        )
    }
}
