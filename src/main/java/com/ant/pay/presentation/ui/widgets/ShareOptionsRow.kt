/*
 * Draws two share options side by side, each a tappable column with a 48dp circular badge holding
 * a 24dp icon above a 12sp caption. Both columns take weight 1f, so they split the row width
 * equally, and a tap anywhere in a column calls only that column's callback. The left badge uses a
 * fixed palette colour with a white icon, while the right badge takes its colours from the current
 * theme through LocalAppColors.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import app.icons.AppDrawables
import app.locale.AppStrings
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1

/**
 * Holds no state: the caller handles both clicks and supplies the caption text through
 * labels.leftLabel and labels.rightLabel.
 */
@Composable
fun ShareOptionsRow(
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    labels: AppStrings
) {
    // The bottom padding of 19dp is the only side that differs from 16dp.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 19.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left option
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onLeftClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The CircleShape background makes the 48dp box a round badge, and centring the 24dp
            // icon leaves 12dp of badge on every side.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(ColorPalette.PrimaryOrange, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(AppDrawables.shareLeft),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }
            AppSpacerV(8.dp)
            // The copy keeps the appTextR1 style and changes only its font size.
            Text(
                text = labels.leftLabel,
                style = appTextR1().copy(fontSize = 12.sp)
            )
        }

        // Right option
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onRightClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The theme colours are read in this composition, so the right badge follows whatever
            // colour set LocalAppColors currently provides.
            val colors = LocalAppColors.current
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(colors.onSurface, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The icon is tinted with the theme's error colour on an onSurface badge, unlike
                // the fixed white tint on the left.
                Icon(
                    painter = painterResource(AppDrawables.shareRight),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = colors.error
                )
            }
            AppSpacerV(8.dp)
            Text(
                text = labels.rightLabel,
                style = appTextR1().copy(fontSize = 12.sp)
            )
        }
    }
}
