/*
 * Shows a success screen after a withdrawal: a top bar, a success icon above the
 * withdrawal-success title, and one full-width button at the bottom. Strings and the navigator
 * default to their composition locals, and callers may pass other values instead. The button pops
 * the root navigator back to its root screen.
 */
@file:JvmName("UsdtWithdrawSuccessScreenKt")

package com.ant.pay.presentation.ui.screens.wallet.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.card.recharge.SuccessButtonLabel
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import org.jetbrains.compose.resources.painterResource

@Composable
fun UsdtWithdrawSuccessContent(
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(LocalAppColors.current.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(title = "", navigator = null)
        AppSpacerV(160.dp)
        // weight(1f) gives this column all the height left after the top bar and the 160 dp
        // spacer, which pushes the button column to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(AppDrawables.success()),
                contentDescription = "",
                modifier = Modifier.size(80.dp),
            )
            AppSpacerV(20.dp)
            Text(
                text = strings.withdrawSuccessTitle(),
                style = appTextM1().copy(fontSize = 20.sp)
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The click lambda is remembered per navigator, so AppButton gets the same instance on
            // each recomposition until the navigator changes; popUntilRoot removes every screen
            // above the root, so going back cannot return here.
            AppButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                containerColor = LocalAppColors.current.surface,
                onClick = remember(navigator) { { navigator.popUntilRoot() } },
            ) {
                SuccessButtonLabel(strings)
            }
            // Keeps the button 40 dp above the bottom edge of the screen.
            AppSpacerV(40.dp)
        }
    }
}
