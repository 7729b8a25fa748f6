/*
 * Shows one transfer record on a Voyager screen: a top bar with the detail title above a card
 * holding a flag, the signed amount, the status and labelled detail rows. TransferDetailsScreen
 * keeps the record and passes it to TransferDetailsContent. That function takes its strings from
 * LocalAppStrings unless given others and hands both record and strings to TopInfoCard. Each label
 * and value pair is drawn by TransferInfoRow.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.transfer.TransferRecord
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import com.ant.pay.utils.formatAmount
import org.jetbrains.compose.resources.painterResource

class TransferDetailsScreen(private val transferRecord: TransferRecord) : Screen {
    @Composable
    override fun Content() = TransferDetailsContent(transferRecord)
}

/**
 * Because strings defaults to LocalAppStrings.current, a caller or preview can pass its own
 * AppStrings instead of the one provided by the composition.
 */
@Composable
fun TransferDetailsContent(record: TransferRecord, strings: AppStrings = LocalAppStrings.current) {
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        TopBar(strings.transactionDetailTitle())
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface)
        ) {
            TopInfoCard(record, strings)
        }
    }
}

// ComposeSectionLambda kind 8.
@Composable
fun TopInfoCard(data: TransferRecord, extra: AppStrings) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        AppSpacerV(12.dp)
        // The flag image and its content description are fixed, so every record shows the same
        // flag whatever its currency.
        Image(
            painter = painterResource(AppDrawables.usFlag),
            contentDescription = "美国",
            modifier = Modifier.size(48.dp)
        )
        AppSpacerV(4.dp)
        // The amount always gets a leading minus. For example, a record in USD renders as "- ",
        // then the output of formatAmount, then " USD".
        Text(
            text = "- ${data.amount.formatAmount()} ${data.currency}",
            style = appTextM1().copy(fontSize = 32.sp)
        )
        AppSpacerV(4.dp)
        StatusText(data)
        AppSpacerV(24.dp)
        TransferInfoRow(extra.createdAtLabel(), data.createdAt)
        // The channel row takes both its label and its value from the strings, not from the
        // record, so it reads the same for every transfer.
        TransferInfoRow(extra.transferChannelLabel(), extra.transferChannelName())
        TransferInfoRow(extra.purposeLabel(), data.purposeLabel)
        TransferInfoRow(extra.recipientLabel(), data.recipientInfo)
        TransferInfoRow(extra.orderIdLabel(), data.gatewayOrderId)
    }
}

@Composable
fun TransferInfoRow(label: String, value: String) {
    // SpaceBetween puts the label at the start and the value at the end. Top alignment keeps their
    // first lines level when one of them wraps.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(label, style = appTextR3().copy(fontSize = 14.sp))
        Text(value, style = appTextR1().copy(fontSize = 14.sp))
    }
}
