/*
 * Shows the wallet's exchange records as a list that the user can pull to refresh and that loads
 * more pages as the user scrolls, using data from ExchangeTransactionViewModel. The screen asks
 * the view model for a refresh when it starts and again on each pull. It then draws whatever
 * uiState holds: one row per transaction, or NoDataSection when the list is empty. Further pages
 * are requested by an extra item at the end of the list, present only while hasLoadMore is true,
 * so scrolling to the end drives paging. ExchangeTicketWithDayInfo draws each row.
 */
package com.ant.pay.presentation.ui.screens.wallet.exchange

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.ant.pay.data.domains.wallet.WalletExchangeTransaction
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR3
import com.ant.pay.utils.BalanceFormatter
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ant.pay.presentation.ui.widgets.NoDataSection
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLayout
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.ant.pay.presentation.viewmodel.ExchangeTransactionViewModel
import com.ant.pay.theme.AppTheme
import com.ant.pay.utils.ext.LaunchedRuntimeEffect
import app.locale.AppStrings
import app.locale.LocalAppStrings

class ExchangeTransactionScreen : Screen {
    @Composable
    override fun Content() {
        ExchangeTransactionContent()
    }

    /**
     * The strings and the view model are default parameters, resolved from LocalAppStrings and
     * Koin's screen-model scope, so a caller can pass its own.
     */
    @Composable
    internal fun Screen.ExchangeTransactionContent(
        strings: AppStrings = LocalAppStrings.current,
        viewModel: ExchangeTransactionViewModel = koinScreenModel()
    ) {
        LaunchedRuntimeEffect {
            viewModel.refreshExchangeTransactions()
        }

        // collectAsState recomposes on each uiState emission, so isRefreshing, the list and
        // hasLoadMore are read from the same state value.
        val state by viewModel.uiState.collectAsState()
        val colors = AppTheme.colors

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(strings.exchangeRecords, null)
            PullRefreshLayout(
                state = rememberPullRefreshState(state.isRefreshing, {
                    viewModel.refreshExchangeTransactions()
                }),
                refreshing = state.isRefreshing,
                modifier = Modifier.weight(1f)
            ) {
                if (state.exchangeTransactions.isNotEmpty()) {
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // The index is ignored, and every transaction gets the same horizontal
                        // padding.
                        itemsIndexed(state.exchangeTransactions) { _, transaction ->
                            ExchangeTicketWithDayInfo(
                                transaction = transaction,
                                modifier = Modifier.padding(horizontal = 24.dp)
                            )
                        }
                        // Trailing item that requests the next page once it is composed
                        if (state.hasLoadMore) item {
                            // LaunchedEffect(Unit) runs once each time this item enters
                            // composition. It runs again only after the item leaves composition
                            // and comes back, for example when appended rows push it off screen
                            // and the user scrolls down to it again.
                            LaunchedEffect(Unit) {
                                viewModel.loadNextTransactionPage()
                            }
                        }
                    }
                } else {
                    NoDataSection()
                }
            }
        }
    }
}

@Composable
fun ExchangeTicketWithDayInfo(transaction: WalletExchangeTransaction, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(top = 12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Only toAmount goes through BalanceFormatter.format; fromAmount is shown in its
            // default string form.
            Text(
                text = "${transaction.fromAmount} ${transaction.fromCurrency} → ${BalanceFormatter.format(transaction.toAmount)} ${transaction.toCurrency}",
                style = appTextM1().copy(fontSize = 14.sp)
            )
            Text(text = transaction.status, style = appTextR3().copy(fontSize = 12.sp))
        }
        AppSpacerV(4.dp)
        // A null createdAt is shown as empty text instead of failing.
        Text(text = transaction.createdAt ?: "", style = appTextR3().copy(fontSize = 12.sp))
        AppSpacerV(12.dp)
        AppDivider()
    }
}
