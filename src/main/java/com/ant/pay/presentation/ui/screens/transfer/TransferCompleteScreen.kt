/*
 * Shows the success screen after a transfer: a top bar, a centered icon, a heading and a clickable
 * transfer-records line. Strings and the navigator default to the composition locals, so callers
 * can pass none or inject their own. The records link builds a TransferNavigationAction from the
 * root navigator, which ClickableTransferRecordsText invokes on tap.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource

import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings

import cafe.adriel.voyager.navigator.Navigator

import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.ClickableTransferRecordsText
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR2

@Composable
fun TransferCompleteContent(
    item: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
) {
    val appColors = LocalAppColors.current
    // The same transferComplete string is used both as the top bar title and as the large heading
    // under the icon.
    val COMPLETE = item.transferComplete

    Column(
        modifier = Modifier.fillMaxSize().background(appColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        com.ant.pay.presentation.ui.widgets.TopBar(COMPLETE, null)
        // A fixed 160dp gap below the top bar places the icon block lower on the screen instead of
        // centering it vertically.
        AppSpacerV(160.dp)
        // Weight 1f makes this inner column take all height left below the spacer, while its
        // children stay top-aligned and horizontally centered.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(AppDrawables.transferCompleteIcon()),
                contentDescription = "",
                modifier = Modifier
                    .size(80.dp)
            )
            AppSpacerV(20.dp)
            Text(
                text = COMPLETE,
                style = appTextM1().copy(fontSize = 20.sp)
            )
            AppSpacerV(8.dp)
            // remember keyed on navigator keeps one action instance across recompositions and
            // builds a new one only when the navigator itself changes.
            val onRecordsClick = remember(navigator) { TransferNavigationAction(navigator, 3) }
            // Both styles are 14sp; only the link part is recolored with the orange palette color
            // so it reads as tappable.
            ClickableTransferRecordsText(
                item,
                onRecordsClick,
                style = appTextR2().copy(fontSize = 14.sp),
                linkStyle = appTextR2().copy(
                    fontSize = 14.sp,
                    color = ColorPalette.PrimaryOrange
                )
            )
        }
    }
}
