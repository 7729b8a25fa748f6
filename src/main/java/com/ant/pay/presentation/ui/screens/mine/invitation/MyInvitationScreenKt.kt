/*
 * Builds the "my invitation" screen in Compose, where a Voyager screen model supplied by Koin
 * provides the invite details through a state flow. MyInvitationContent starts the load once,
 * collects the UI state and passes the invite code, link, total commission and commission-rate
 * list down to the section composables as plain nullable values. The header stays fixed while a
 * scrollable column holds the banner, the invite section and the commission section. Missing data
 * never blocks rendering: each section shows a placeholder or skips a block until the state holds
 * an inviteDetail.
 */
@file:JvmName("MyInvitationScreenKt")

package com.ant.pay.presentation.ui.screens.mine.invitation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.user.CommissionRate
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.mine.auth.AuthNavigationAction
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.CopyIcon
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.InviteDetailViewModel
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextB1
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import com.ant.pay.theme.appTextR3
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.utils.BalanceFormatter
import resources.Res
import resources.arrow_right
import resources.invite_img
import org.jetbrains.compose.resources.painterResource

/**
 * The default parameters resolve the screen model, strings and root navigator from the
 * composition, so callers normally pass only the screen.
 */
@Composable
fun MyInvitationContent(screen: MyInvitationScreen, viewModel: InviteDetailViewModel = screen.koinScreenModel(), strings: AppStrings = LocalAppStrings.current, navigator: Navigator = LocalRootNavigator.current) {
    // Keyed on Unit, so loadInviteDetail runs when this composable enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        loadInviteDetail(viewModel)
    }
    
    // The State holder is kept as its own value because the AuthNavigationAction handlers take the
    // holder itself, while uiState below is the delegated read used for rendering.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    
    // The TopBar column sits outside the scroll area, so the header stays in place while the body
    // scrolls.
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.surfaceVariant), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // systemBarsPadding is applied after the gradient background, so the gradient also covers
        // the system bar area while the TopBar is pushed below it.
        Column(modifier = Modifier.fillMaxWidth().background(Brush.verticalGradient(listOf(Color(0x33FF5F00), AppTheme.colors.surfaceVariant))).systemBarsPadding()) { TopBar(strings.myInvitation, null) }
        
        AppSpacerV(30.dp)
        // weight(1f) gives this column the height left after the header and the 30dp spacer. That
        // bounded height is what lets verticalScroll work inside the outer Column.
        Column(modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Only this banner block is centred; the sections below keep the parent's start
            // alignment.
            Column(modifier = Modifier.align(Alignment.CenterHorizontally), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // Color.Unspecified turns off Icon tinting, so the drawable keeps its own colours.
                Icon(painter = painterResource(Res.drawable.invite_img), contentDescription = "", modifier = Modifier.width(175.dp).height(160.dp), tint = Color.Unspecified)
                AppSpacerV(20.dp)
                Text(text = strings.inviteBannerHint, style = appTextR2().copy(fontSize = 14.sp))
                AppSpacerV(4.dp)
                Text(text = strings.inviteBannerTitle, style = appTextM1().copy(fontSize = 24.sp))
                Text(text = strings.inviteBannerHighlight, style = appTextM1().copy(fontSize = 24.sp, color = ColorPalette.PrimaryOrange))
                AppSpacerV(32.dp)
            }
            
            // Until inviteDetail is loaded, both arguments are null and the section shows "-" for
            // each.
            InviteFriendsSection(strings, uiState.inviteDetail?.inviteCode, uiState.inviteDetail?.inviteLink)
            AppSpacerV(24.dp)
            
            // The three handlers differ only in the integer 3, 4 or 5. Each one gets the same
            // navigator and state holder.
            CommissionRateSection(
                strings = strings,
                totalCommission = uiState.inviteDetail?.totalCommission,
                commissionRates = uiState.inviteDetail?.commissionRates,
                onTotalClick = AuthNavigationAction(navigator, uiStateHolder, 3),
                onFirstRateClick = AuthNavigationAction(navigator, uiStateHolder, 4),
                onSecondRateClick = AuthNavigationAction(navigator, uiStateHolder, 5)
            )
            
            AppSpacerV(24.dp)
        }
    }
}

/**
 * Shows a clickable total row, then two clickable rate rows only when the rate list has exactly
 * two entries. Each row calls its own handler.
 */
@Composable
fun CommissionRateSection(
    strings: AppStrings,
    totalCommission: Double?,
    commissionRates: List<CommissionRate>?,
    onTotalClick: () -> Unit,
    onFirstRateClick: () -> Unit,
    onSecondRateClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = strings.commissionRateTitle, style = appTextM1().copy(fontSize = 16.sp))
        AppSpacerV(12.dp)
        
        Row(modifier = Modifier.clickable { onTotalClick() }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Text(text = strings.totalCommission, modifier = Modifier.weight(1f), style = appTextR2().copy(color = AppTheme.colors.textPrimary, fontSize = 12.sp))
            // A null total is shown as the formatted value of 0.0, followed by " USDT".
            Text(text = "${BalanceFormatter.format(totalCommission ?: 0.0)} USDT", style = appTextR1().copy(color = AppTheme.colors.textPrimary, fontSize = 14.sp))
            AppSpacerH(4.dp)
            Icon(painter = painterResource(Res.drawable.arrow_right), contentDescription = "", modifier = Modifier.size(16.dp))
        }
        
        AppSpacerV(12.dp)
        
        // 等级1和等级2的佣金统计
        if (commissionRates != null && commissionRates.size == 2) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.clickable { onFirstRateClick() }, verticalAlignment = Alignment.Top) {
                    // Rate and count are shown as the strings held by CommissionRate, with no
                    // formatting here.
                    CommissionItem(commissionRates[0].rate, strings.firstLevelRate)
                    AppSpacerH(4.dp)
                    CommissionItem(commissionRates[0].count, strings.invitedCount)
                }
                Row(modifier = Modifier.clickable { onSecondRateClick() }, verticalAlignment = Alignment.Top) {
                    CommissionItem(commissionRates[1].rate, strings.secondLevelRate)
                    AppSpacerH(4.dp)
                    CommissionItem(commissionRates[1].count, strings.invitedCount)
                }
            }
        }
    }
}

/**
 * The RowScope receiver is needed for weight(1f). With two items in a row, each card takes half of
 * the width left after the 4dp spacer.
 */
@Composable
fun RowScope.CommissionItem(value: String, label: String) {
    Card(modifier = Modifier.weight(1f), shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface)) {
        Column {
            Text(text = value)
            Text(text = label)
        }
    }
}

/**
 * Shows the code and the link in one rounded surface card, with a divider between them.
 */
@Composable
fun InviteFriendsSection(strings: AppStrings, inviteCode: String?, inviteLink: String?) {
    Column(horizontalAlignment = Alignment.Start) {
        Text(text = strings.inviteFriends, style = appTextB1().copy(color = AppTheme.colors.textPrimary, fontSize = 16.sp))
        AppSpacerV(12.dp)
        Column(modifier = Modifier.fillMaxWidth().background(AppTheme.colors.surface, RoundedCornerShape(8.dp)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            // The "-" placeholder also becomes the value that this item's CopyIcon receives.
            InviteItem(strings.inviteCode, inviteCode ?: "-")
            AppDivider()
            InviteItem(strings.inviteLink, inviteLink ?: "-")
        }
    }
}
/**
 * Lays out one label, value and copy button in a single row.
 */
@Composable
fun InviteItem(label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // weight(1f) makes the label take all free width, which pushes the value and copy box to
        // the end of the row.
        Text(text = label, modifier = Modifier.weight(1f), style = appTextR3().copy(fontSize = 12.sp))
        // The width cap together with maxLines = 1 and the ellipsis keeps a long invite link on
        // one line, cut off at 120dp.
        Text(text = value, modifier = Modifier.widthIn(max = 120.dp), overflow = TextOverflow.Ellipsis, maxLines = 1, style = appTextR1().copy(fontSize = 14.sp))
        AppSpacerH(8.dp)
        // CopyIcon gets the full value, not the shortened text shown beside it.
        Box(modifier = Modifier.size(20.dp).border(1.dp, AppTheme.colors.card, RoundedCornerShape(4.dp)), contentAlignment = Alignment.Center) { CopyIcon(value) }
    }
}
