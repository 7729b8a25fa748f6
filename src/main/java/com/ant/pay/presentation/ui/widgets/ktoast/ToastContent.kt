package com.ant.pay.presentation.ui.widgets.ktoast

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The default toast component
 *
 * @param modifier the modifier to apply to the toast
 * @param toastData the content to show in the toast
 * @param shape the shape of the toast
 * @param containerColor container color of the toast
 * @param contentColor text color of the toast
 */
@Composable
fun ToastContent(
    modifier: Modifier = Modifier,
    toastData: ToastItem,
    shape: Shape = ToastDefaults.shape,
    containerColor: Color = ToastDefaults.color,
    contentColor: Color = ToastDefaults.contentColor,
) {
    val colors = CardDefaults.cardColors(
        containerColor = containerColor, contentColor = contentColor
    )

    // The defaults are used only when no modifier is passed. Any custom modifier replaces all of
    // them: wrap sizing, keyboard and system bar insets, and 95% alpha.
    val specificModifier = if (modifier == Modifier) {
        Modifier
            .wrapContentSize()
            .imePadding()
            .systemBarsPadding()
            .alpha(0.95f)
    } else {
        modifier
    }

    // A ToastItem that is not a ToastDataEntry renders as an empty card.
    Card(
        shape = shape,
        colors = colors,
        modifier = specificModifier
    ) {
        (toastData as? ToastDataEntry)?.run {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description, so screen readers announce only the
                // message.
                visuals.icon?.let { icon ->
                    Icon(imageVector = icon, contentDescription = null)
                }
                Text(text = visuals.message)
            }
        }
    }
}
