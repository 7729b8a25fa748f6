/*
 * Builds the referral page from one flag. With showCommissionDetails, the page shows the total
 * commission. Without it, it shows the three invite counts. The view model's uiState drives the
 * refresh indicator, the overview stats and the list, and the same refresh call runs on first
 * composition and on each pull. Record and commission rows share a two-column layout of
 * equal-width value-over-caption cells.
 */
@file:JvmName("ReferralRecordsScreenKt")

package com.ant.pay.presentation.ui.screens.mine.invitation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import app.locale.LocalAppStrings
import cafe.adriel.voyager.koin.koinScreenModel
import com.ant.pay.data.domains.user.InviteCommission
import com.ant.pay.data.domains.user.InviteDetailResp
import com.ant.pay.data.domains.user.InviteRecord
import com.ant.pay.data.domains.user.InviteStats
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLayout
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3
import com.ant.pay.utils.BalanceFormatter

/**
 * Invite records (or, with showCommissionDetails, the commissions) under their header card, with
 * pull-to-refresh and a trailing item that loads the next page.
 */
@Composable
fun ReferralRecordsContent(
    screen: ReferralRecordsScreen,
    viewModel: ReferralRecordsViewModel = screen.koinScreenModel(),
    showCommissionDetails: Boolean,
    inviteDetail: InviteDetailResp?,
    strings: AppStrings = LocalAppStrings.current,
) {
    // Collected as state, so a change to isRefreshing, inviteStats or the list recomposes the
    // page.
    val uiState = viewModel.uiState.collectAsState()
    // The key is Unit, so this refresh runs only once, when the content enters the composition. A
    // later change to showCommissionDetails does not run it again.
    LaunchedEffect(Unit) {
        refreshReferralRecords(showCommissionDetails, viewModel)
    }
    // The pull indicator follows uiState's isRefreshing, and a pull calls the same refresh as the
    // first load.
    val pullRefreshState = rememberPullRefreshState(uiState.value.isRefreshing, {
        refreshReferralRecords(showCommissionDetails, viewModel)
    })
    Column(Modifier.fillMaxSize().background(AppTheme.colors.surfaceVariant)) {
        // Commission mode takes totalCommission as its title, and the other mode takes the
        // overview title.
        TopBar(if (showCommissionDetails) strings.totalCommission else strings.referralOverviewTitle(), null)
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp), shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface)
        ) {
            if (showCommissionDetails) {
                // A null inviteDetail or a null totalCommission falls back to 0.0 before
                // BalanceFormatter formats it.
                CommissionDetailsCard(BalanceFormatter.format(inviteDetail?.totalCommission ?: 0.0), strings)
            } else {
                // Null stats are passed through to the card, which shows placeholders for them.
                ReferralOverviewCard(uiState.value.inviteStats, strings)
            }
        }
        PullRefreshLayout(pullRefreshState, uiState.value.isRefreshing) {
            // The padding comes before the background, so the rounded white surface is inset 16 dp
            // on each side.
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp).background(AppTheme.colors.surface, RoundedCornerShape(12.dp))) {
                // The 1 or 0 tells ReferralRecordsListContent which list to fill. The returned
                // LazyListScope lambda is called with this LazyColumn as its receiver.
                ReferralRecordsListContent(uiState, strings, viewModel, if (showCommissionDetails) 1 else 0)(this)
            }
        }
    }
}

/**
 * The title, the centred amount with its unit, and a note, spaced 24 dp and then 36 dp apart.
 */
@Composable
fun CommissionDetailsCard(data: String, extra: AppStrings) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = extra.commissionTitle(), style = appTextM1().copy(fontSize = 14.sp))
        AppSpacerV(24.dp)
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // data is shown as given, with no formatting. The unit is fixed to USDT.
            Text(text = data, style = appTextR1().copy(fontSize = 24.sp))
            AppSpacerH(4.dp)
            Text(text = "USDT", style = appTextR3().copy(fontSize = 14.sp))
        }
        AppSpacerV(36.dp)
        Text(text = extra.commissionNote(), style = appTextR3().copy(fontSize = 12.sp))
    }
}

/**
 * Each count arrives as text and goes to ReferralStatItem under its label.
 */
@Composable
fun ReferralOverviewCard(data: InviteStats?, extra: AppStrings) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = extra.referralOverviewTitle(), style = appTextM1().copy(fontSize = 14.sp))
        AppSpacerV(16.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Null stats show "-" in all three slots instead of numbers.
                ReferralStatItem(data?.totalInvited ?: "-", extra.totalInvitedLabel())
            // Half-dp vertical rules separate the three stats. SpaceEvenly spaces them
            // together with the items.
            Spacer(modifier = Modifier.height(40.dp).width(0.5.dp).background(AppTheme.colors.surfaceVariant))
            ReferralStatItem(data?.cardsOpened ?: "-", extra.cardsOpenedLabel())
            Spacer(modifier = Modifier.height(40.dp).width(0.5.dp).background(AppTheme.colors.surfaceVariant))
            ReferralStatItem(data?.cardsActivated ?: "-", extra.cardsActivatedLabel())
        }
    }
}

/**
 * Shows the value above its caption, centred in a column.
 */
@Composable
fun ReferralStatItem(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, style = appTextM1().copy(fontSize = 16.sp))
        AppSpacerV(4.dp)
        Text(text = label, style = appTextR3().copy(fontSize = 12.sp))
    }
}

/**
 * One value of a record row over its caption; the row's values share its width.
 */
@Composable
fun RowScope.referralRecordItem(title: String, subtitle: String) {
    // weight(1f) splits the row equally among its cells, so the two cells of a record row each
    // take half of the width.
    Column(Modifier.weight(1f)) {
        Text(text = title, style = appTextR1().copy(fontSize = 14.sp))
        AppSpacerV(4.dp)
        Text(text = subtitle, style = appTextR3().copy(fontSize = 12.sp))
    }
}

/**
 * The left cell is the inviter account over the invite time. The right cell is the opening status
 * over the push method.
 */
@Composable
fun ReferralRecordRow(strings: AppStrings, record: InviteRecord) {
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        referralRecordItem(record.inviterAccount, record.inviteTime)
        referralRecordItem(record.cardOpeningStatusText, record.pushMethodText)
    }
}

/**
 * The amount gets a fixed USDT suffix, so an amount of 12.5 reads "12.5 USDT". The status goes
 * beneath it.
 */
@Composable
fun ReferralCommissionRow(strings: AppStrings, commission: InviteCommission) {
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        referralRecordItem(commission.fromUser, commission.createTime)
        referralRecordItem("${commission.amount} USDT", commission.status)
    }
}
