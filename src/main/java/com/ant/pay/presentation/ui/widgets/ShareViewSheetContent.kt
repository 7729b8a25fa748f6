package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.locale.AppStrings
import com.ant.pay.presentation.ui.bottomsheet.BaseBottomSheet

// Content of the share modal bottom sheet.
internal fun shareViewSheetContent(
    onShare: () -> Unit,
    onDownload: () -> Unit,
    strings: AppStrings
): @Composable ColumnScope.() -> Unit = {
    BaseBottomSheet(
        title = strings.shareTitle(),
        content = {
            ShareOptionsRow(onShare, onDownload, strings)
        }
    )
}
