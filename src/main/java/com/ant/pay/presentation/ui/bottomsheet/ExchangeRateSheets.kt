/*
 * Draws a full-screen scrim with a card at the bottom that holds a title and one row per rate,
 * each row showing the conversion on the left and the fee rate on the right. A tap on the scrim
 * calls onDismiss. The card's own click handler takes taps inside it, so only taps outside the
 * card reach the scrim.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3

/**
 * Overlay over the wallet page listing the exchange rates; a tap outside the card closes it.
 */
@Composable
fun ExchangeRateSheets(
    rates: List<WalletExchangeRate>?,
    strings: AppStrings?,
    onDismiss: () -> Unit
) {
    // An explicit strings argument wins. A null one falls back to the AppStrings current in the
    // composition.
    val s = strings ?: LocalAppStrings.current
    Box(
        modifier = Modifier.fillMaxSize().background(ColorPalette.Scrim).clickable { onDismiss() },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The card's empty clickable, with its own interaction source and no indication, takes
        // every tap inside the card with no ripple. Without it, a tap on a row would fall through
        // to the scrim and dismiss the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = s.exchangeTab, style = appTextM1().copy(fontSize = 16.sp))
            // A null list draws the title alone, with no rows.
            rates.orEmpty().forEach { rate ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The values go into the text as they are, with no formatting. For example,
                    // fromCurrency USD, rate 7.1 and toCurrency CNY read "1 USD = 7.1 CNY".
                    Text(
                        text = "1 ${rate.fromCurrency} = ${rate.rate} ${rate.toCurrency}",
                        style = appTextR1().copy(fontSize = 14.sp)
                    )
                    // The fee label and the value are joined by a single space.
                    Text(text = "${s.feeRateLabel()} ${rate.feeRate}", style = appTextR3().copy(fontSize = 12.sp))
                }
            }
        }
    }
}
