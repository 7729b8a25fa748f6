/*
 * Builds two Material3 alert dialogs that share one layout: a 12dp-rounded container on the theme
 * surface color, a 16sp message in the text slot, and every button in a single row inside the
 * confirm slot, since dismissButton is left empty. The private helpers return composable lambdas
 * rather than emitting UI themselves, so their results can be passed straight into AlertDialog
 * slots. Strings come from LocalAppStrings unless a caller passes its own.
 */
@file:JvmName("DialogWidgets")

package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1

@Composable
fun LockCardAlertDialog(
    isLock: Boolean,
    cardMark: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    strings: AppStrings = LocalAppStrings.current,
) {
    val colors = LocalAppColors.current

    AlertDialog(
        onDismissRequest = onDismissRequest,
        dismissButton = {},
        confirmButton = DialogActionsContent(true, onDismissRequest, onConfirm, strings),
        text = LockCardTextContent(strings, isLock, cardMark),
        shape = RoundedCornerShape(12.dp),
        containerColor = colors.surface
    )
}

@Composable
fun PromptAlertDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, showSecondary: Boolean = true, strings: AppStrings = LocalAppStrings.current) {
    val colors = LocalAppColors.current

    AlertDialog(
        onDismissRequest = onDismiss,
        dismissButton = {},
        confirmButton = DialogActionsContent(showSecondary, onDismiss, onConfirm, strings),
        text = AlertIconTitleContent(message),
        shape = RoundedCornerShape(12.dp),
        containerColor = colors.surface
    )
}

/**
 * Cancel comes before confirm in the row, 12dp apart, both fixed at 110dp; each label is picked by
 * the index given to dialogTextContent, 1 for cancel and 0 for confirm.
 */
private fun DialogActionsContent(showSecondary: Boolean, cancel: () -> Unit, confirm: () -> Unit, strings: AppStrings): @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (showSecondary) AppButton(width = 110.dp, fillMaxWidth = false, onClick = cancel, content = dialogTextContent(1, strings))
        AppButton(width = 110.dp, fillMaxWidth = false, containerColor = ColorPalette.OnSurface, onClick = confirm, content = dialogTextContent(0, strings))
    }
}

/**
 * The title is chosen opposite to the current state, so a locked card shows the unlock title. For
 * example, locked=false with cardId "1234" renders lockCardTitle() followed by " 1234".
 */
private fun LockCardTextContent(strings: AppStrings, locked: Boolean, cardId: String): @Composable () -> Unit = {
    Text((if (locked) strings.unlockCardTitle() else strings.lockCardTitle()) + " " + cardId, style = appTextR1().copy(fontSize = 16.sp))
}

private fun AlertIconTitleContent(message: String): @Composable () -> Unit = {
    Text(message, style = appTextR1().copy(fontSize = 16.sp))
}
