/*
 * Renders a wallet currency's transaction history as a pull-to-refresh list.
 * AssetsTransactionContent starts a load once on entry, then redraws from the view model's uiState
 * flow, showing either an empty placeholder or a LazyColumn of TransactionItemRow entries. Refresh
 * and load-more both go through helpers that get the same view model and walletBalance, so they
 * act on the one state this screen observes. TransactionItemRow only formats a single
 * AssetsTransaction and holds no state.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import coil3.compose.AsyncImage
import com.ant.pay.data.domains.wallet.AssetsTransaction
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.NoDataSection
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLayout
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.ant.pay.presentation.viewmodel.AssetsTransactionViewModel
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import com.ant.pay.utils.formatAmount
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * The view model defaults to a Koin screen model tied to the given screen, so the same instance
 * and its list survive recomposition.
 */
@Composable
fun AssetsTransactionContent(
    screen: AssetsTransactionScreen,
    walletBalance: WalletBalance,
    viewModel: AssetsTransactionViewModel = screen.koinScreenModel(),
    strings: AppStrings = LocalAppStrings.current
) {
    // Keyed on Unit, this effect runs once when the content enters composition and is not
    // restarted by recomposition, so a later change to walletBalance does not trigger it again.
    LaunchedEffect(Unit) {
        refreshTransactionsEffect(viewModel, walletBalance)
    }
    // This collected state drives both the refreshing indicator and the list, and every new
    // emission recomposes the block below.
    val state by viewModel.uiState.collectAsState()
    val colors = AppTheme.colors
    Column(
        modifier = Modifier.fillMaxSize().background(colors.background), 
        verticalArrangement = Arrangement.Top, 
        horizontalAlignment = Alignment.Start
    ) {
        // The title is a plain concatenation: for example, currency "USDT" gives "USDT" followed
        // directly by balanceLabel, with no separator added here.
        TopBar(title = walletBalance.currency + strings.balanceLabel)
        
        // The same isRefreshing flag feeds both the pull state and the layout, so the spinner
        // stays visible until the view model clears it.
        PullRefreshLayout(
            state = rememberPullRefreshState(
                refreshing = state.isRefreshing, 
                onRefresh = { SelectCurrencyAction(viewModel, walletBalance).invoke() }
            ), 
            refreshing = state.isRefreshing,
            modifier = Modifier.weight(1f)
        ) {
            // An empty transaction list shows NoDataSection in place of the LazyColumn.
            if (state.assetsTransactions.isEmpty()) {
                NoDataSection()
            } else LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(state.assetsTransactions) { transaction ->
                    TransactionItemRow(transaction = transaction)
                }
                // The trailing item exists only while hasLoadMore is true, and the helper's result
                // is invoked with the item's LazyItemScope as receiver.
                if (state.hasLoadMore) item { AssetsTransactionCurrencyItem(viewModel, walletBalance)(this) }
            }
        }
    }
}

@Composable
fun TransactionItemRow(strings: AppStrings = LocalAppStrings.current, transaction: AssetsTransaction) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = transaction.currencyIcon,
                contentDescription = null,
                modifier = Modifier.size(32.dp).clip(CircleShape)
            )
            AppSpacerH(8.dp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Direction and type are joined with full-width parentheses: for example, "In" and
                // "Transfer" give "In（Transfer）".
                Text(text = transaction.directionDisplay + "（" + transaction.typeDisplay + "）", style = appTextR1().copy(fontSize = 14.sp))
                AppSpacerV(4.dp)
                Text(text = transaction.createdAt, style = appTextR3().copy(fontSize = 12.sp))
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                // The amount passes through formatAmount, and then a space and the currency code
                // are appended.
                Text(text = formatAmount(transaction.amount) + " " + transaction.currency, style = appTextM1().copy(fontSize = 16.sp))
                Text(text = transaction.statusDisplay, style = appTextR3().copy(fontSize = 12.sp))
            }
        }
        // Each row ends with its own divider, so the last row in the list has one as well.
        AppDivider()
    }
}
