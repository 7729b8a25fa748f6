/*
 * Renders one full-width row of the account card: an orange badge with a reward icon, a column
 * with the total commission label and amount, and a white pill-shaped button that runs a
 * navigation action. The amount text depends on two inputs: userState decides whether any number
 * is shown, and viewModel.inviteDetail supplies the value. account supplies both labels.
 */
package com.ant.pay.presentation.ui.screens.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.user.User
import com.ant.pay.presentation.ui.screens.card.apply.NavigationActions
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.viewmodel.MineViewState
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextB1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import org.jetbrains.compose.resources.painterResource
import com.ant.pay.utils.BalanceFormatter

/**
 * Declared as an extension on ColumnScope, so it can only be called inside a Column. Reading
 * userState.value during composition makes this content recompose when the signed-in user changes.
 */
@Composable
internal fun ColumnScope.AccountInfoCardContent(
    navigator: Navigator,
    account: AppStrings,
    viewModel: MineViewState,
    userState: State<User?>
) {
    Row(
        modifier = Modifier.Companion.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // The 40 dp square has 8 dp corners and centres a 24 dp icon, which leaves 8 dp of orange
        // on each side.
        Box(
            modifier = Modifier.Companion.size(40.dp)
            .background(color = ColorPalette.PrimaryOrange, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Companion.Center
        ) {
            Icon(
                painter = painterResource(AppDrawables.reward.value),
                contentDescription = "奖励",
                modifier = Modifier.Companion.size(24.dp),
                tint = Color.Companion.White
            )
        }
        AppSpacerH(12.dp)
        // weight(1f) applies against the enclosing Row. This column takes all the width left after
        // the badge, the 12 dp spacer and the button, which pushes the button to the right edge.
        Column(modifier = Modifier.Companion.weight(1f), horizontalAlignment = Alignment.Companion.Start) {
            Text(
                text = account.totalCommissionLabel(),
                style = appTextR2().copy(
                    fontSize = 12.sp
                )
            )
            AppSpacerV(4.dp)
            // The commission amount is only shown when a user is signed in.
            if (userState.value != null) {
                // A signed-in user with no invite detail, or with a null total, gets the formatted
                // value of 0.0 rather than the dash. The escaped dollar sign is a literal prefix,
                // not a string template.
                Text(
                    text = "\$${BalanceFormatter.format(viewModel.inviteDetail?.totalCommission ?: 0.0)}",
                    style = appTextB1().copy(fontSize = 18.sp),
                    overflow = TextOverflow.Companion.Ellipsis,
                    maxLines = 1
                )
            } else {
                // Uses the same style and single-line limit as the amount, so the row keeps the
                // same height when signed in or out.
                Text(
                    text = "-",
                    style = appTextB1().copy(fontSize = 18.sp),
                    overflow = TextOverflow.Companion.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // remember keyed on navigator keeps one handler across recompositions and builds a new one
        // only when a different navigator is passed.
        val onClick = remember(navigator) { NavigationActions(navigator, 7) }
        // clip comes before clickable, so the press indication stays inside the rounded corners.
        // padding comes after clickable, so the horizontal padding is part of the tappable area.
        Box(modifier = Modifier.Companion.background(color = Color.Companion.White, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .height(32.dp)
            .clickable(onClick = onClick).padding(horizontal = 12.dp), contentAlignment = Alignment.Companion.Center) {
            Text(
                text = account.actionButtonLabel(),
                style = appTextR1().copy(fontSize = 12.sp)
            )
        }
    }
}
