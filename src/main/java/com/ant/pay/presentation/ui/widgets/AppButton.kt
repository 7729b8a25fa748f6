/*
 * Wraps a Material 3 TextButton with this app's defaults: a 44.dp height, 12.dp rounded corners
 * and orange colors. The width flags choose one sizing rule for the modifier, and enabled switches
 * the button between the normal and the disabled color.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ant.pay.theme.ColorPalette

@Composable
fun AppButton(
    width: Dp = 0.dp,
    height: Dp = 44.dp,
    shape: Shape = RoundedCornerShape(12.dp),
    enabled: Boolean = true,
    fillMaxWidth: Boolean = true,
    modifier: Modifier = Modifier,
    containerColor: Color = ColorPalette.PrimaryOrange,
    disabledColor: Color = ColorPalette.PrimaryOrangeTranslucent,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier is extended rather than replaced, so its settings come first. The
    // minimum size is cleared before the fixed height is set, so by default the button is 44.dp
    // tall.
    val heightf = modifier.defaultMinSize(minWidth = 0.dp, minHeight = 0.dp).height(height)

    // A width of 0.dp means "wrap content" unless the button fills the available width
    val finalModifier = when {
        // This branch is checked first, so with the default true any width argument is ignored.
        // For example, width = 120.dp only applies when fillMaxWidth = false.
        fillMaxWidth -> heightf.fillMaxWidth()
        width == 0.dp -> heightf.wrapContentWidth()
        else -> heightf.width(width)
    }

    TextButton(
        onClick = onClick,
        modifier = finalModifier,
        enabled = enabled,
        shape = shape,
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = containerColor,
            disabledContainerColor = disabledColor,
            disabledContentColor = disabledColor
        ),
        content = content
    )
}
