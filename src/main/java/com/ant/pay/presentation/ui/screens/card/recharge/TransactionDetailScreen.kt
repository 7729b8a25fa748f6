/*
 * Shows one card transaction in detail: a top bar above a scrollable column with two cards, one
 * for transaction information and one for fund information. TransactionDetailScreen only wraps a
 * CardTransRecord and hands it to TransactionDetailContent. The cards render their values through
 * TransactionDetailRow, which the card info screen also uses. The card number shown comes from
 * SessionManager rather than from the record, so it depends on session state at composition time.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ant.pay.data.domains.card.CardTransRecord
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * Voyager screen holding one record; the strings come from the default LocalAppStrings.current.
 */
class TransactionDetailScreen(val cardTransRecord: CardTransRecord) : Screen {
    @Composable
    override fun Content() {
        TransactionDetailContent(cardTransRecord)
    }
}

@Composable
fun TransactionDetailContent(cardTransRecord: CardTransRecord, strings: AppStrings = LocalAppStrings.current) {
    Column(
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(strings.transactionDetailTitle())

        // Only this inner column scrolls, so the top bar above it stays in place while long
        // content moves.
        Column(
            modifier = Modifier.Companion
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TransactionInformationCard(strings, cardTransRecord)
            FundInformationCard(strings, cardTransRecord)
        }
    }
}

@Composable
fun TransactionInformationCard(strings: AppStrings, cardTransRecord: CardTransRecord) {
    Card(
        modifier = Modifier.Companion.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface)
    ) {
        Column(
            Modifier.padding(12.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This heading sets its color from LocalAppColors.current.onPrimary, while the heading
            // in FundInformationCard takes its color from the text style alone.
            Text(
                text = strings.transactionInformation(),
                color = LocalAppColors.current.onPrimary,
                style = appTextR1().copy(fontSize = 14.sp)
            )
            TransactionDetailRow(
                label = strings.createTime(),
                value = cardTransRecord.createTime,
                strings = strings
            )
            // The card number comes from the session's currently selected card, not from the
            // cardTransRecord. It shows an empty string when no card is selected.
            TransactionDetailRow(
                label = strings.cardNumber(),
                value = SessionManager.findSelectedCard()?.maskCardNumber ?: "",
                strings = strings
            )
            // The absolute amount and the record's own currency are joined with a space, for
            // example 25.5 and "EUR" give "25.5 EUR".
            TransactionDetailRow(
                label = strings.amount(),
                value = "${cardTransRecord.amountAbs} ${cardTransRecord.currency}",
                strings = strings
            )
            // The status text is shown exactly as the record provides it in statusDisplay.
            TransactionDetailRow(
                label = strings.status(),
                value = cardTransRecord.statusDisplay,
                strings = strings
            )
        }
    }
}

@Composable
fun FundInformationCard(strings: AppStrings, cardTransRecord: CardTransRecord) {
    Card(
        modifier = Modifier.Companion.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface)
    ) {
        Column(
            Modifier.padding(12.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = strings.fundInformation(),
                style = appTextR1().copy(fontSize = 14.sp)
            )
            // The balance row is left out entirely when balanceAfter is null. Unlike the amount
            // row, its suffix is always USD rather than the record's currency.
            cardTransRecord.balanceAfter?.let {
                TransactionDetailRow(
                    label = strings.balanceAfter(),
                    value = "$it USD",
                    strings = strings
                )
            }
            // The fee row is always shown, with a USD suffix.
            TransactionDetailRow(
                label = strings.fee(),
                value = "${cardTransRecord.feeInUsd} USD",
                strings = strings
            )
        }
    }
}

/**
 * One label and value pair on a single line, pushed to opposite edges by SpaceBetween, so the
 * label sits at the start and the value at the end.
 */
@Composable
fun TransactionDetailRow(label: String, value: String, strings: AppStrings) {
    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // The label uses a 12 sp style, smaller than the 14 sp value beside it.
        Text(
            text = label,
            style = appTextR3().copy(fontSize = 12.sp)
        )
        Text(
            text = value,
            style = appTextR1().copy(fontSize = 14.sp)
        )
    }
}
