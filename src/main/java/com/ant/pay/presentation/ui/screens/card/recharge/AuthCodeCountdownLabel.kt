/*
 * A clickable row label for requesting an authentication code. While countdown holds a positive
 * number, it shows that number with an "s" in the secondary text colour. Otherwise it shows the
 * get-code label in PrimaryOrange.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.ant.pay.presentation.ui.screens.card.home.DeleteCardAction
import com.ant.pay.presentation.viewmodel.AuthCodeViewModel
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette.PrimaryOrange
import com.ant.pay.theme.appTextR1
import app.locale.AppStrings

/**
 * The label recomposes whenever countdown.value changes, because it reads that value for both the
 * text and the colour. enabled is only passed to the click action; the modifier itself stays
 * clickable during the countdown.
 */
@Composable
fun RowScope.AuthCodeCountdownLabel(
    strings: AppStrings,
    viewModel: AuthCodeViewModel,
    account: String,
    enabled: Boolean,
    countdown: MutableState<Int>
) {
    // Shows the remaining seconds while counting down, otherwise the request label
    val text = if (countdown.value > 0) "${countdown.value}s" else strings.getCodeLabel()
    // Uses the same test as the text. For example, countdown 5 shows "5s" in the secondary colour,
    // while 0 or a negative value shows the label in orange.
    val color = if (countdown.value > 0) AppTheme.colors.secondaryText else PrimaryOrange
    // Each tap builds a new DeleteCardAction with tag 1 and invokes it at once. The action
    // receives the same countdown state this label reads.
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.clickable(
            onClick = { DeleteCardAction(viewModel, account, enabled, countdown, strings, 1).invoke() }
        ),
        style = appTextR1().copy(
            color = color,
            fontSize = 14.sp
        )
    )
}
