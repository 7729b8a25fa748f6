package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.theme.LocalAppColors

/**
 * Back press or an outside tap calls cancel, so callers handle every kind of dismissal through
 * that one callback.
 */
@Composable
fun LockCardAlertdialog(
    locked: Boolean,
    cardId: String,
    confirm: () -> Unit,
    cancel: () -> Unit,
    strings: AppStrings = LocalAppStrings.current,
) {
    val colors = LocalAppColors.current

    AlertDialog(
        onDismissRequest = cancel,
        dismissButton = WidgetComposables.secondaryLambda,
        confirmButton = DialogActionsContent(cancel, confirm, strings, locked),
        text = LockCardTextContent(0, strings, locked, cardId),
        shape = RoundedCornerShape(12.dp),
        containerColor = colors.surface
    )
}

/**
 * Strings default to the composition's LocalAppStrings; passing them explicitly overrides the
 * locale for this dialog only.
 */
@Composable
fun PromptAlertdialog(message: String, confirm: () -> Unit, cancel: () -> Unit, showSecondary: Boolean = true, strings: AppStrings = LocalAppStrings.current) {
    val colors = LocalAppColors.current

    AlertDialog(
        onDismissRequest = cancel,
        dismissButton = WidgetComposables.primaryLambda,
        confirmButton = DialogActionsContent(showSecondary, cancel, confirm, strings),
        text = AlertIconTitleContent(message),
        shape = RoundedCornerShape(12.dp),
        containerColor = colors.surface
    )
}
