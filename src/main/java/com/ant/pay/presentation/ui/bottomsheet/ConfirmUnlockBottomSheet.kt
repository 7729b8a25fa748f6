/*
 * Renders a bottom sheet that asks the user to confirm unlocking a subscription, listing its name,
 * its price and the wallet balance in the subscription's currency. A remembered
 * insufficient-balance flag is handed to AmountCheckAction as the Confirm button's click handler.
 * While that flag is false the sheet offers Cancel and Confirm. Once it is true, a warning row
 * appears and Confirm is replaced by a Recharge button that calls onRechange.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.theme.AppTheme
import com.ant.pay.utils.formatAmount
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.theme.appTextR1
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * Wraps ConfirmUnlockContent in BaseBottomSheet under the unlock title; strings defaults to the
 * composition's LocalAppStrings.
 */
@Composable
fun ConfirmUnlockBottomSheetContent(
    subscribeMy: TransferSubscribeMy,
    walletBalance: Double,
    strings: AppStrings = LocalAppStrings.current,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onRechange: () -> Unit
) = BaseBottomSheet(
    title = strings.confirmUnlockTitle(),
    content = {
        ConfirmUnlockContent(subscribeMy, strings, onRechange, onCancel, walletBalance, onConfirm)
    },
)

@Composable
fun UnlockRuleItem(
    text: String,
    highlight: String? = null
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    // With no highlight the text is drawn plain; both branches share the 12sp style and take the
    // row's full width.
    if (highlight != null) {
        // Every occurrence of the highlight inside the text is rendered in bold
        val parts = text.split(highlight)
        Text(
            style = appTextR1().copy(
                fontSize = 12.sp
            ),
            text = buildAnnotatedString {
                // Bold copies go only between parts, so the number of bold spans is parts.size -
                // 1. For example, "Fee: 5 USD" split on "5 USD" gives ["Fee: ", ""], so the bold
                // "5 USD" comes after the first part. If the highlight is absent there is one part
                // and nothing is bold.
                for (i in parts.indices) {
                    append(parts[i])
                    if (i < parts.size - 1) {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(highlight)
                        }
                    }
                }
            },
            modifier = Modifier.weight(1f)
        )
    } else {
        Text(
            style = appTextR1().copy(
                fontSize = 12.sp
            ),
            text = text,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The price and the balance in the service's currency; confirming runs only when the balance
 * exceeds the price (AmountCheckAction), otherwise the sheet says so and offers a recharge.
 */
@Composable
fun ConfirmUnlockContent(
    subscribeMy: TransferSubscribeMy,
    strings: AppStrings,
    onRechange: () -> Unit,
    onCancel: () -> Unit,
    walletBalance: Double,
    onConfirm: () -> Unit
) = Column(
    modifier = Modifier.padding(bottom = 20.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp)
) {
    // remember keeps the flag across recompositions, and it starts false so the Confirm button is
    // what shows first.
    val insufficient = remember { mutableStateOf(false) }
    // The same string is used as both the row text and its highlight, so the bold span matches the
    // displayed price exactly.
    val price = "${subscribeMy.price} ${subscribeMy.currency}"
    // A null showName() becomes an empty row with nothing bold.
    UnlockRuleItem(subscribeMy.showName().orEmpty())
    UnlockRuleItem("${strings.selectedCaption()}: $price", price)
    UnlockRuleItem("${strings.availableBalanceLabel()}: ${walletBalance.formatAmount()} ${subscribeMy.currency}")
    // The warning row appears only after the flag has been set.
    if (insufficient.value) UnlockRuleItem(strings.insufficientBalance())
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        AppButton(modifier = Modifier.weight(1f), containerColor = AppTheme.colors.buttonSecondary, onClick = onCancel) {
            Text(strings.cancel())
        }
        if (insufficient.value) {
            AppButton(modifier = Modifier.weight(1f), onClick = onRechange) { Text(strings.rechargeTitle()) }
        } else {
            // AmountCheckAction is passed as onClick with the balance, the subscription, onConfirm
            // and the mutable flag.
            AppButton(
                modifier = Modifier.weight(1f),
                onClick = AmountCheckAction(walletBalance, subscribeMy, onConfirm, insufficient)
            ) { Text(strings.confirm()) }
        }
    }
}
