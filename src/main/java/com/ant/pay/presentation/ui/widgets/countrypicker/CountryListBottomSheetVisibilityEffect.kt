/*
 * Suspends until the sheet has animated to match isBottomSheetVisible: true runs show() and false
 * runs hide(), so it must be called from a coroutine.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ant.pay.presentation.ui.widgets.countrypicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

suspend fun CountryListBottomSheetVisibilityEffect(
    isBottomSheetVisible: Boolean,
    sheetState: SheetState
) {
    if (isBottomSheetVisible) {
        sheetState.show()
    } else {
        sheetState.hide()
    }
}
