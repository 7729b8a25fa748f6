package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import com.ant.pay.data.domains.card.CardTransRecord
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1

internal class CardBodyContent(
    private val kind: Int,           // 0 = fund information card, else transaction information card
    private val record: CardTransRecord,
    private val strings: AppStrings
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        if (kind == 0) {
            Column(
                Modifier.padding(12.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = strings.fundInformation(),
                    style = appTextR1().copy(fontSize = 14.sp)
                )
                // The balance row is left out when balanceAfter is null, but the fee row below is
                // always shown.
                record.balanceAfter?.let {
                    transactionDetailRow(
                        label = strings.balanceAfter(),
                        value = "$it USD",
                        strings = strings
                    )
                }
                transactionDetailRow(
                    label = strings.fee(),
                    value = "${record.feeInUsd} USD",
                    strings = strings
                )
            }
        } else {
            Column(
                Modifier.padding(12.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Only this header sets onPrimary explicitly. The fund header keeps whatever color
                // appTextR1 gives.
                Text(
                    text = strings.transactionInformation(),
                    color = LocalAppColors.current.onPrimary,
                    style = appTextR1().copy(fontSize = 14.sp)
                )
                transactionDetailRow(
                    label = strings.createTime(),
                    value = record.createTime,
                    strings = strings
                )
                // The card number comes from the session's currently selected card, not from the
                // record. It shows an empty string when no card is selected.
                transactionDetailRow(
                    label = strings.cardNumber(),
                    value = SessionManager.findSelectedCard()?.maskCardNumber ?: "",
                    strings = strings
                )
                // This row uses the record's own currency, while the fund rows are always labelled
                // USD.
                transactionDetailRow(
                    label = strings.amount(),
                    value = "${record.amountAbs} ${record.currency}",
                    strings = strings
                )
                transactionDetailRow(
                    label = strings.status(),
                    value = record.statusDisplay,
                    strings = strings
                )
            }
        }
    }
}
