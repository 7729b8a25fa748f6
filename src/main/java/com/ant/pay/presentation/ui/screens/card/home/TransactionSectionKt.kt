/*
 * Builds the card transaction section: a title row, a 12dp gap, then a pull-to-refresh area whose
 * content is TransactionListContent. A pull calls the remembered callback, which runs
 * CardHomeAction(viewModel, 3), and the spinner shows while viewState.isRefreshing is true. Data
 * is read only from viewState; the view model is passed down solely for actions. When hasLoadMore
 * is true, the list ends with an item that launches transactionLoadMore through
 * TransactionSectionItemLambda.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLayout
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.CardViewState
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import org.jetbrains.compose.resources.painterResource
import androidx.compose.material.pullrefresh.rememberPullRefreshState

// Top-level @Composable function: TransactionSection
@Composable
fun TransactionSection(
    strings: AppStrings = LocalAppStrings.current,
    viewState: CardViewState,
    viewModel: CardViewModel
) {
    // The column is top-aligned and start-aligned, so the header sits above the refreshable area.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp horizontal padding applies only to the title row; the list below spans the full
        // width.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The title colour comes from AppTheme, and its 16sp size overrides the base appTextM1
            // style.
            Text(
                text = strings.transactionsTitle(),
                color = AppTheme.colors.onPrimary,
                style = appTextM1().copy(fontSize = 16.sp)
            )
        }
        // A fixed 12dp gap separates the title from the list.
        AppSpacerV(12.dp)
        // remember keyed on viewModel keeps one callback instance across recompositions. Each pull
        // still builds a new CardHomeAction and invokes it.
        val importedCallback: () -> Unit = remember(viewModel, { { CardHomeAction(viewModel, 3).invoke() } })
        // The indicator follows viewState.isRefreshing. The content is the card branch (type 0) of
        // HomeComposeLambda.
        PullRefreshLayout(
            state = rememberPullRefreshState(
                viewState.isRefreshing,
                importedCallback
            ),
            refreshing = viewState.isRefreshing,
            content = { TransactionListContent(viewState, strings, viewModel) }
        )
    }
}

/**
 * Shows the same centred no-data placeholder as the card branch of HomeComposeLambda when the list
 * is empty, and a lazy list otherwise.
 */
@Composable
private fun TransactionListContent(viewState: CardViewState, strings: AppStrings, viewModel: CardViewModel) {
    // The empty check reads cardTransList directly, so an empty list never shows the load-more
    // row.
    if (viewState.cardTransList.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(AppDrawables.noDataImage),
                contentDescription = "no data",
                modifier = Modifier.height(75.dp).width(80.dp)
            )
            AppSpacerV(16.dp)
            Text(
                text = strings.noTransactions(),
                style = appTextR1().copy(fontSize = 12.sp)
            )
        }
    } else {
        // Items are keyed by position; the load-more row is last and exists only while
        // hasLoadMore is true.
        LazyColumn {
            // Each item builds a TransactionItemContent from the whole list and invokes it with
            // the item scope and its index.
            items(viewState.cardTransList.size) { index ->
                TransactionItemContent(viewState.cardTransList, viewState, strings)(this, index)
            }
            if (viewState.hasLoadMore) {
                // LaunchedEffect(Unit) in that item runs transactionLoadMore each time the item
                // enters composition. If the item scrolls out and back in, the effect is launched
                // again.
                item { TransactionSectionItemLambda(viewModel)(this) }
            }
        }
    }
}
