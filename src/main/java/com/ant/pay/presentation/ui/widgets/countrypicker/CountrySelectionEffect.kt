/*
 * Handles a chosen country by hiding the sheet, calling onDismiss, then passing the country to
 * onItemClick. If hide() throws or is cancelled, neither callback runs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ant.pay.presentation.ui.widgets.countrypicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

suspend fun CountrySelectionEffect(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onItemClick: (Country) -> Unit,
    country: Country
) {
    sheetState.hide()
    onDismiss()
    onItemClick(country)
}
