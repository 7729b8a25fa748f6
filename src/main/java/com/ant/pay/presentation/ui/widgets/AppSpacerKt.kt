/*
 * Compose spacing helpers: a thin full-width divider strip, plus spacers that take a fixed width,
 * a fixed height or a row's leftover space.
 */
@file:JvmName("AppSpacerKt")

package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ant.pay.theme.LocalAppColors

@Composable
fun AppDivider(
    height: Dp = 0.5.dp,
    color: Color = LocalAppColors.current.surfaceVariant,
    padding: PaddingValues = PaddingValues(0.dp, 0.dp)
) {
    // Padding comes before fillMaxWidth and background, so the padding stays outside the coloured
    // strip; with the defaults this draws a 0.5 dp line in surfaceVariant across the full width.
    androidx.compose.foundation.layout.Spacer(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .height(height)
            .background(color)
    )
}

@Composable
fun RowScope.AppSpacer() {
    // Weight 1f makes this spacer take the row's remaining space, pushing later siblings to the
    // far end.
    androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
}

@Composable
fun AppSpacerH(width: Dp) {
    Spacer(Modifier.width(width))
}

@Composable
fun AppSpacerV(height: Dp) {
    Spacer(Modifier.height(height))
}
