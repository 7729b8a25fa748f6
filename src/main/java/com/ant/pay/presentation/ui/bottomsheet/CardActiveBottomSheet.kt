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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import org.jetbrains.compose.resources.painterResource

/**
 * This sheet shows the USD and USDT balances and a recharge field. The button passes the raw
 * entered text to onBtnClick.
 */
@Composable
fun CardActiveBottomSheetContent(
    cardProduct: CardProduct,
    walletBalances: List<WalletEntity>,
    walletExchangeRate: WalletExchangeRate,
    strings: AppStrings = LocalAppStrings.current,
    onBtnClick: (String) -> Unit
) {
    BaseBottomSheet(
        title = strings.cardActiveTitle()
    ) {
        // The typed amount lives only inside the sheet content and starts empty each time that
        // content enters composition.
        var rechargeAmount by remember { mutableStateOf(TextFieldValue("")) }
        // find takes the first wallet whose currency matches exactly, so case matters. If none
        // matches, the row shows a balance of 0.0.
        val usdBalance = walletBalances.find { it.currency == "USD" }?.balance ?: 0.0
        val usdtBalance = walletBalances.find { it.currency == "USDT" }?.balance ?: 0.0
        // Dividing converts USDT to USD, e.g. 100 USDT at a rate of 1.25 shows 80 USD. A rate of
        // 0.0 gives Infinity, or NaN when the balance is also 0, rather than throwing.
        val usdEquivalent = usdtBalance / walletExchangeRate.exchangeRate

        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AvailableBalanceSection(strings, usdBalance, usdtBalance, usdEquivalent)
            // The recharge click reads rechargeAmount when it fires, so it sends the field text as
            // typed at that moment, unparsed and possibly empty.
            CardRechargeSection(
                strings,
                cardProduct,
                rechargeAmount,
                onRechargeAmount = { rechargeAmount = it },
                onRecharge = RechargeAction { onBtnClick.invoke(rechargeAmount.text) }
            )
            InfoMessageSection(strings)

            // This adds to the 24dp spacedBy gap above it, leaving 48dp of space below the info
            // message.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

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
            // An empty exchangeAmount means the row has no secondary line, as in the USD row.
            if (exchangeAmount.isNotEmpty()) {
                Text(
                    text = exchangeAmount,
                    style = appTextR3().copy(fontSize = 12.sp)
                )
            }
        }
    }
}

@Composable
fun CardRechargeSection(
    strings: AppStrings,
    cardProduct: CardProduct,
    rechargeAmount: TextFieldValue,
    onRechargeAmount: (TextFieldValue) -> Unit,
    onRecharge: RechargeAction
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

        LabelShowErrorMessageInputField(
            "",
            "",
            rechargeAmount,
            { onRechargeAmount(it) },
            "",
            trailingIcon = {
                TextButton(onClick = { onRecharge.onClick() }) {
                    Text(strings.rechargeTitle())
                }
            },
            backgroundColor = AppTheme.colors.inputBackground,
            keyboardType = KeyboardType.Number
        )
        // The minimum amount is printed with its own toString, not through BalanceFormatter, so it
        // can look different from the balances above.
        val fee = "${strings.minActivationAmountLabel()}${cardProduct.feeDetails.minActivationAmount} USD"
        Text(
            fee,
            style = appTextR3().copy(fontSize = 12.sp)
        )
        AppDivider()
    }
}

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
        // The weight makes the text take the width left after the icon and wrap there, instead of
        // pushing the icon out.
        Text(
            text = strings.infoMessage(),
            style = appTextR3().copy(fontSize = 12.sp, color = ColorPalette.PrimaryOrange),
            modifier = Modifier.weight(1f)
        )
    }
}
