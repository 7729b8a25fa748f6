package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.locale.AppStrings
import app.locale.LocalAppStrings
import resources.Res
import resources.copy
import com.ant.pay.data.clipboard.ClipboardService
import com.ant.pay.theme.LocalAppColors
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

/**
 * @param modifier Additional modifiers for the button.
 * @param strings The app-wide strings for [AppStrings.copyContentDescription].
 */
@Composable
fun CopyButton(
    text: String,
    size: Dp,
    color: Color = LocalAppColors.current.error,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    strings: AppStrings = LocalAppStrings.current,
    clipboard: ClipboardService = koinInject()
) {
    var copied by remember { mutableStateOf(false) }

    // onClick runs before the copy and onSuccess only after clipboard.copy returns, so if the copy
    // throws, onSuccess never runs.
    val handleCopy: () -> Unit = fun() {
        onClick?.invoke()
        clipboard.copy(text)
        copied = true
        onSuccess?.invoke()
    }

    // modifier goes to the IconButton, not to the Icon; size only sets the drawn icon inside the
    // button's own bounds.
    IconButton(
        onClick = handleCopy,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(Res.drawable.copy),
            contentDescription = strings.copyContentDescription(),
            modifier = Modifier.size(size),
            tint = color
        )
    }
}

/**
 * @param strings The app-wide strings.
 */
@Composable
fun CopyIcon(
    text: String,
    modifier: Modifier = Modifier,
    size: Dp = 16.dp,
    color: Color = LocalAppColors.current.error,
    onClick: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    strings: AppStrings = LocalAppStrings.current,
    clipboard: ClipboardService = koinInject()
) {
    var copied by remember { mutableStateOf(false) }

    // size is applied before clickable, so the tap area matches the icon size, 16.dp by default,
    // with no larger touch target around it.
    Icon(
        painter = painterResource(Res.drawable.copy),
        contentDescription = strings.copyContentDescription(),
        modifier = modifier
            .size(size)
            .clickable {
                // Same order as CopyButton: onClick first, then onSuccess only once the copy has
                // returned.
                onClick?.invoke()
                clipboard.copy(text)
                copied = true
                onSuccess?.invoke()
            },
        tint = color
    )
}
