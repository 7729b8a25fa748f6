/*
 * Returns a RowScope content lambda that draws one dialog-button label, always a single line at
 * 16sp that ellipsizes when too long; the strings are read only when the lambda runs, not when
 * this function is called.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextMWhite

/**
 * Label of a dialog button: 0 is the confirm label, 1 the cancel label, any other index the confirm label.
 */
fun dialogTextContent(
    index: Int,
    strings: AppStrings,
): @Composable RowScope.() -> Unit = {
    when (index) {
        // Confirm keeps appTextM1 as its base style and copy overrides only the font size.
        0 -> Text(
            text = strings.confirm(),
            style = appTextM1().copy(fontSize = 16.sp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Cancel differs from confirm only in its text and its base style.
        1 -> Text(
            text = strings.cancel(),
            style = appTextMWhite().copy(fontSize = 16.sp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        else -> Text(
            text = strings.confirm(),
            style = appTextM1().copy(fontSize = 16.sp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
