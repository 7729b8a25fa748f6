package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.layout.Arrangement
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
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLayout
import com.ant.pay.presentation.viewmodel.CardViewModel
import com.ant.pay.presentation.viewmodel.CardViewState
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import androidx.compose.material.pullrefresh.rememberPullRefreshState

// Top-level @Composable function: TransactionSection
@Composable
fun TransactionSection(
    strings: AppStrings = LocalAppStrings.current,
    viewState: CardViewState,
    viewModel: CardViewModel
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = strings.transactionsTitle(),
                color = AppTheme.colors.onPrimary,
                style = appTextM1().copy(fontSize = 16.sp)
            )
        }
        AppSpacerV(12.dp)
        // Keyed on the view model, so the refresh callback handed to the pull state survives
        // recompositions and is replaced only when viewModel changes.
        val importedCallback = remember(viewModel, { ActivateCardAction(viewModel, 3) })
        // The indicator follows viewState.isRefreshing. The content is type 0 of
        // HomeComposeLambda, so the arguments must stay in the order that branch casts them.
        PullRefreshLayout(
            state = rememberPullRefreshState(
                viewState.isRefreshing,
                importedCallback
            ),
            refreshing = viewState.isRefreshing,
            content = { HomeComposeLambda(viewState, strings, viewModel, 0)() }
        )
    }
}
