/*
 * Shows the screen that follows a successful card recharge. A full-height column stacks a top bar
 * with the recharge title, a fixed 160dp gap, a weighted middle section with the success image and
 * message, and a bottom section with one button. The weighted middle section takes up the leftover
 * height, which pins the button section to the bottom of the screen. The only action is the
 * button, which pops the current screen off the root navigator.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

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
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1
import org.jetbrains.compose.resources.painterResource

/**
 * Both parameters default to composition locals, so callers normally pass nothing. A preview or
 * test can pass its own strings and navigator instead.
 */
@Composable
fun CardRechargeSuccessContent(
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current,
) {
    val colors = LocalAppColors.current

    Column(
        modifier = Modifier.fillMaxSize().background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopBar(strings.rechargeTitle())

        AppSpacerV(160.dp)

        // weight(1f) gives this column all the height left after the top bar and the 160dp spacer.
        // That pushes the button column to the bottom edge, however tall the screen is.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(painter = painterResource(AppDrawables.successImage) , contentDescription = "" , modifier = Modifier.size(80.dp))

            AppSpacerV(20.dp)

            // The theme's M1 text style is copied with only the font size raised to 20sp, so its
            // other attributes stay the same.
            Text(
                text = strings.successMessage(),
                style = appTextM1().copy(fontSize = 20.sp)
            )
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onClick pops only the top screen of the root navigator and goes back to whatever
            // screen pushed this one. The rest of the back stack is left unchanged.
            AppButton(
                content = {
                    SuccessButtonLabel(strings)
                },
                onClick = {
                    navigator.pop()
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                containerColor = colors.surface,
            )

            // This gap keeps the full-width button 40dp above the lower edge of the screen.
            AppSpacerV(40.dp)
        }



    }

}
