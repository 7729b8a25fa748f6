/*
 * Renders the confirmation screen shown after a card application, filling the screen with the
 * surface colour. It stacks a title-less top bar, a large gap, a centred icon and message, and a
 * single button at the bottom. The button's only action is to pop the navigator, which defaults to
 * the root navigator. The strings and navigator both default to composition locals, so a caller
 * can pass its own for previews or tests.
 */
package com.ant.pay.presentation.ui.screens.card.apply

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cafe.adriel.voyager.navigator.Navigator

import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings

import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.card.recharge.SuccessButtonLabel
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1

import org.jetbrains.compose.resources.painterResource

@Composable
internal fun CardApplySuccessContent(
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current
) {
    val colors = LocalAppColors.current

    Column(
        modifier = Modifier.fillMaxSize().background(colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar gets an empty title and null as its second positional argument.
        TopBar(
            title = "",
            null
        )

        // This fixed 160dp gap sits above the middle column, and that column's weight(1f) takes
        // all remaining height, so the button group below is pushed to the bottom edge.
        AppSpacerV(160.dp)

        // Center content
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Success icon
            Image(
                painter = painterResource(AppDrawables.successIcon()),
                contentDescription = "",
                modifier = Modifier.size(80.dp)
            )

            AppSpacerV(20.dp)

            // The message uses the shared M1 text style with only the font size raised to 20sp.
            Text(
                text = strings.cardApplySuccessText(),
                style = appTextM1().copy(fontSize = 20.sp)
            )
        }

        // This column has no weight, so it is only as tall as the button plus the spacer under it.
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            // The button takes its label from the recharge screen's success label and closes this
            // screen by popping the navigator.
            AppButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                containerColor = colors.surface,
                content = { SuccessButtonLabel(strings) },
                onClick = { navigator.pop() }
            )
            // Keeps the button 40dp above the bottom of the screen.
            AppSpacerV(40.dp)
        }
    }
}
