/*
 * Hides the sheet and only then calls onDismiss, so the callback runs after hide() has returned.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ant.pay.presentation.ui.widgets.countrypicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

suspend fun CountryListSheetDismissEffect(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    sheetState.hide()
    onDismiss()
}
