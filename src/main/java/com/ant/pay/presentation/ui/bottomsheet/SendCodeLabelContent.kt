/*
 * Renders the tappable send-code text. The countdown value picks the text and its color, and a tap
 * hands that same countdown state to the caller's callback, which can then change it.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1

// 倒计时标签：倒计时中显示剩余秒数，否则显示发送验证码文字
@Composable
fun RowScope.SendCodeLabelContent(
    viewModel: AppStrings,
    onResendClick: (MutableState<Int>) -> Unit,
    countdownState: MutableState<Int>,
) {
    val currentSeconds = countdownState.value
    // For example, a count of 30 shows "30s", while zero or any negative value falls back to the
    // localized send-code label.
    val label = if (currentSeconds > 0) "${countdownState.value}s" else
        viewModel.sendCodeLabel()
    val style = appTextR1()
    // Both branches keep 14sp; only the color changes, using the theme's onBackground while
    // counting and the fixed orange otherwise.
    val textStyle = if (currentSeconds > 0) {
        style.copy(color = LocalAppColors.current.onBackground, fontSize = 14.sp,)
    } else {
        style.copy(color = ColorPalette.PrimaryOrange, fontSize = 14.sp,)
    }
    // Kept across recompositions until onResendClick changes. Taps are not blocked while counting,
    // so any check of the count is left to the callback.
    val onClick = remember(onResendClick) { { onResendClick(countdownState) } }
    Text(
        text = label,
        modifier = Modifier
            .clickable(
                onClick = onClick
            ),
        style = textStyle
    )
}
