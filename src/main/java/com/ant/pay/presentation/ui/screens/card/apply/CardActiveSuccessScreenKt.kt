/*
 * Shows the card-activation success screen: a top bar, a centered success image and title, and a
 * full-width button at the bottom that returns the user to the root screen. The strings and the
 * navigator come from composition locals by default, and a caller can pass its own instead.
 */
@file:JvmName("CardActiveSuccessScreenKt")

package com.ant.pay.presentation.ui.screens.card.apply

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.screens.card.recharge.SuccessButtonLabel
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import org.jetbrains.compose.resources.painterResource

@Composable
fun CardActiveSuccessContent(
    appStrings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current
) {
    // The outer column stacks three regions from top to bottom. The middle region has weight(1f),
    // so it takes all leftover height and pushes the button block down to the bottom edge.
    Column(
        modifier = Modifier.fillMaxSize().background(LocalAppColors.current.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(title = "")
        // This fixed 160dp gap below the top bar sets where the image sits. The weighted column
        // only gets the height that is left after this gap.
        AppSpacerV(160.dp)
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(AppDrawables.successImage()),
                contentDescription = "",
                modifier = Modifier.size(80.dp)
            )
            AppSpacerV(20.dp)
            Text(
                text = appStrings.cardActiveSuccessTitle(),
                style = appTextM1().copy(fontSize = 20.sp)
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // popUntilRoot removes every screen above the navigator's root. By default this is the
            // root navigator, so the success screen and the apply screens under it leave the stack
            // together.
            AppButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                containerColor = LocalAppColors.current.surface,
                onClick = {
                    navigator.popUntilRoot()
                },
                content = { SuccessButtonLabel(appStrings) }
            )
            // This gap keeps the button 40dp above the bottom edge of the screen.
            AppSpacerV(40.dp)
        }
    }
}
