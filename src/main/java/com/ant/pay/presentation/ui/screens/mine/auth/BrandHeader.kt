/*
 * Shows the brand logo above a large title, left-aligned in a column with 8 dp of space between
 * them.
 */
package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import com.ant.pay.theme.appTextM1
import app.icons.AppDrawables

@Composable
fun BrandHeader(
    title: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Color.Unspecified keeps the logo's own colors instead of tinting it with the content
        // color.
        Icon(
            painter = painterResource(AppDrawables.logo.value),
            contentDescription = "logo",
            modifier = Modifier.height(24.dp),
            tint = Color.Unspecified,
        )
        // Uses the M1 text style with its size raised to 28 sp for a heading.
        Text(
            text = title,
            style = appTextM1().copy(fontSize = 28.sp),
        )
    }
}
