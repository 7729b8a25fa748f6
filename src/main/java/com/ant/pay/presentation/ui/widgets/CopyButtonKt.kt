/*
 * Two composables show a copy icon whose tap copies the text through a ClipboardService in a
 * GlobalScope coroutine, with a remembered flag against overlapping copies. CopyButton wraps the
 * icon in an IconButton, while CopyIcon makes the icon itself clickable. Each tap calls onClick,
 * then checks and sets the flag, then launches the copy helper with the flag and onSuccess.
 */
@file:JvmName("CopyButtonKt")

package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.locale.AppStrings
import app.locale.LocalAppStrings
import app.icons.AppDrawables
import com.ant.pay.data.clipboard.ClipboardService
import com.ant.pay.theme.LocalAppColors
import org.jetbrains.compose.resources.painterResource
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * @param modifier Additional modifiers for the button.
 * @param strings The app-wide strings for [AppStrings.copyContentDescription].
 */
@OptIn(DelicateCoroutinesApi::class)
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
    // Remembered per call site, so it survives recomposition; nothing in this composable sets it
    // back to false, only the launched helper receives it.
    val copied = remember { mutableStateOf(false) }

    // onClick runs before the copy and onSuccess only after the copy succeeds. While a copy is
    // running further taps are ignored.
    val handleCopy: () -> Unit = fun() {
        onClick?.invoke()
        // The guard comes after onClick, so a tap while the flag is true still calls onClick but
        // starts no copy.
        if (copied.value) return
        // Set before launching, so a tap that lands before the coroutine starts already sees true.
        copied.value = true
        // GlobalScope is not tied to the composition, so the copy keeps running after the button
        // leaves the screen.
        GlobalScope.launch { copyButtonText(clipboard, text, strings, onSuccess, null, copied) }
    }

    IconButton(
        onClick = handleCopy,
        modifier = modifier
    ) {
        // size sets only the icon; IconButton supplies the touch area around it.
        Icon(
            painter = painterResource(AppDrawables.copyIcon.value),
            contentDescription = strings.copyContentDescription(),
            modifier = Modifier.size(size),
            tint = color
        )
    }
}

/**
 * @param strings The app-wide strings.
 */
@OptIn(DelicateCoroutinesApi::class)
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
    val copied = remember { mutableStateOf(false) }

    // size comes before clickable in the chain, so the tap area is just the size-by-size icon,
    // 16dp by default.
    Icon(
        painter = painterResource(AppDrawables.copyIcon.value),
        contentDescription = strings.copyContentDescription(),
        modifier = modifier
            .size(size)
            .clickable {
                onClick?.invoke()
                if (!copied.value) {
                    copied.value = true
                    GlobalScope.launch { copyIconText(clipboard, text, strings, onSuccess, null, copied) }
                }
            },
        tint = color
    )
}
