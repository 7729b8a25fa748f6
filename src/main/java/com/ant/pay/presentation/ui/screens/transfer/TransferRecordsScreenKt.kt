/*
 * Renders the transfer history screen. TransferRecordsContent asks the view model to refresh once
 * on entry, collects its uiState, and shows either a centered loading or empty message or a lazy
 * list inside a pull-to-refresh layout. The same refresh call serves both the first load and the
 * pull gesture. TransferRecordItem lays out a single record and uses StatusText for the colored
 * status line.
 */
@file:JvmName("TransferRecordsScreenKt")

package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.transfer.TransferRecord
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLayout
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import com.ant.pay.utils.formatAmount
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import org.jetbrains.compose.resources.painterResource

/**
 * The color comes from the raw status string, but the text comes from statusLabel. Matching is
 * exact and case-sensitive, so a value such as "success" or any unknown status falls to the else
 * branch and gets the same color as "SUCCESS".
 */
@Composable
fun StatusText(
    status: TransferRecord
) {
        // For example, "PENDING" and "PROCESSING" both take the theme's primary color, read from
        // LocalAppColors at composition time.
        val statusColor =
            when (status.status) {
                "SUCCESS" -> Color(0xFFC0C0C0)
                "PROCESSING", "PENDING" -> LocalAppColors.current.primary
                "FAILED" -> Color(0xFFEB001B)
                else -> Color(0xFFC0C0C0)
            }
    Text(
        text = status.statusLabel,
        style = appTextR1().copy(color = statusColor, fontSize = 12.sp)
    )
}

/**
 * The whole row is one click target. clickable comes before padding, so the 16dp padded area also
 * responds to taps.
 */
@Composable
fun TransferRecordItem(
    strings: AppStrings,
    record: TransferRecord,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp)
    ) {
        // weight(1f) gives this column all the width the amount column leaves over, so a long
        // recipient text wraps instead of pushing the amount off the row.
        Column(modifier = Modifier.Companion.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(AppDrawables.flagUs),
                    contentDescription = "美国",
                    modifier = Modifier.Companion.size(32.dp)
                )
                AppSpacerH(8.dp)
                Column(modifier = Modifier.Companion.weight(1f)) {
                    Text(
                        text = "${strings.recipientLabel()}${record.recipientInfo}",
                        style = appTextR1().copy(fontSize = 14.sp)
                    )
                    AppSpacerV(4.dp)
                    Text(
                        text = record.createdAt,
                        style = appTextR3().copy(fontSize = 12.sp)
                    )
                }
            }
        }
        AppSpacerH(8.dp)
        Column(horizontalAlignment = Alignment.End) {
            // Only the amount goes through formatAmount. The fee below is printed as stored, with
            // the same currency.
            Text(
                text = "${record.amount.formatAmount()} ${record.currency}",
                style = appTextM1().copy(fontSize = 16.sp)
            )
            AppSpacerV(4.dp)
            Text(
                text = "${strings.feeLabel()}: ${record.fee} ${record.currency}",
                style = appTextR3().copy(fontSize = 12.sp)
            )
            AppSpacerV(4.dp)
            StatusText(record)
        }
    }
}

/**
 * The strings, view model and navigator default to the composition locals and the Koin screen
 * model scoped to this screen, so a caller can pass its own instead.
 */
@Composable
fun TransferRecordsContent(
    screen: TransferRecordsScreen,
strings: AppStrings = LocalAppStrings.current,
    viewModel: TransferRecordsViewModel = screen.koinScreenModel(),
    rootNavigator: Navigator = LocalRootNavigator.current
) {
    // With the Unit key, this runs when the content enters composition but not on recompositions.
    // Leaving the screen and coming back starts it again.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }
    // The State object is kept as well as the delegated value, because each list item receives it
    // directly.
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    // The indicator's refreshing flag follows state.isRefreshing, so it shows during the initial
    // refresh as well as during a pull.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = viewModel::refresh
    )
    Column(
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
    ) {
        TopBar(
            title = strings.transferRecordsTitle(),
            null
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the refresh layout all the height left below the TopBar.
            PullRefreshLayout(
                state = pullRefreshState,
                refreshing = state.isRefreshing,
                modifier = Modifier.weight(1f)
            ) {
                when {
                    // An empty list shows the loading text while a refresh is running and the
                    // empty text afterwards. A non-empty list stays visible during a refresh.
                    state.transfers.isEmpty() -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Companion.Center
                        ) {
                            when {
                                state.isRefreshing -> Text(
                                    text = strings.loading(),
                                    style = appTextR3().copy(fontSize = 14.sp)
                                )

                                else -> Text(
                                    text = strings.emptyText(),
                                    style = appTextR3().copy(fontSize = 14.sp)
                                )
                            }
                        }
                    }

                    else -> {
                        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
                            @Suppress("UNCHECKED_CAST")
                            val records = state.transfers as List<TransferRecord>
                            // Items are keyed only by index. Each one gets the whole list and the
                            // uiState rather than its own record.
                            items(records.size) { index ->
                                TransferRecordsItemContent(index, records, strings, rootNavigator, uiState)
                            }
                            // The trailing item loads the next page once it is composed.
                            if (state.hasLoadMore) {
                                // This trailing item is added only while hasLoadMore is true, so
                                // nothing more is requested once the view model reports no more
                                // pages.
                                item { TransferComposableLambda(viewModel, 6)(this) }
                            }
                        }
                    }
                }
            }
        }
    }
}
