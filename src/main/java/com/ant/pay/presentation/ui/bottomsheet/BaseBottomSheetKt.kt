/*
 * Provides the shared frame for the app's bottom sheets: a full-width column on the theme's
 * surface colour with a centred drag handle, a title and then the caller's content slot. Colours
 * come from LocalAppColors, so the sheet follows whatever palette the surrounding theme provides.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextM1

@Composable
fun BaseBottomSheet(
    title: String,
    content: @Composable () -> Unit
) {
    DisposableEffect(Unit) {
        onDispose { }
    }

    // The surface colour fills the sheet's background, and the warning colour tints the drag
    // handle.
    val appColors = LocalAppColors.current

    // The background is applied before the padding, so the colour spans the full width while the
    // children are inset by 16dp. imePadding adds bottom space while the keyboard is showing,
    // which keeps input fields in the content visible.
    Column(
        modifier = Modifier
            .background(appColors.surface)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start


    ) {
        // Above the title there are 7dp of space, the 4dp-high handle, then 13dp, which is 24dp in
        // total. The handle's 200dp corner radius is clamped to half its height, so its ends are
        // fully round, and it overrides the column's Start alignment to sit centred.
        AppSpacerV(7.dp)
        // Drag handle
        Spacer(
            modifier = Modifier
                .height(4.dp)
                .width(40.dp)
                .background(
                    color = appColors.warning,
                    shape = RoundedCornerShape(size = 200.dp)
                )
                .align(Alignment.CenterHorizontally)
        )
        AppSpacerV(13.dp)
        // Only the font size is changed to 16sp; every other attribute of the appTextM1 style is
        // kept.
        Text(
            text = title,
            style = appTextM1().copy(fontSize = 16.sp)
        )
        AppSpacerV(16.dp)
        // The content is emitted inside the same Column, so its children stack below the title,
        // left-aligned, within the 16dp inset.
        content()
    }
}
