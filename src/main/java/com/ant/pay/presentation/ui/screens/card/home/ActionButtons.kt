/*
 * Lays out a full-width row of equal-width tappable tiles, one per ActionButtonItemData in the
 * list, each showing an icon above a one-line label. Each item brings its own icon resource, label
 * text and click handler. The row only reads these and keeps no state of its own, and an empty
 * list gives an empty row.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1
import org.jetbrains.compose.resources.painterResource

@Composable
fun ActionButtonsSection(list: ArrayList<ActionButtonItemData>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Every tile has weight 1f, so the space left after padding and gaps is split evenly: with
        // three items in a 360dp row, each tile is (360 - 32 - 32) / 3 ≈ 98.7dp wide.
        list.forEach {
            // Clip comes before clickable, so the press ripple stays inside the rounded corners.
            // Padding comes after clickable, so the whole tile, padding included, takes touches.
            Column(
                Modifier
                    .weight(1f)
                    .background(color = AppTheme.colors.surface, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = it.click)
                    .padding(top = 10.dp, bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label text also serves as the icon's content description.
                Icon(painterResource(it.icon), it.text, Modifier.size(24.dp), tint = AppTheme.colors.error)
                Spacer(Modifier.height(6.dp))
                // One line with an ellipsis, so a long label is cut short rather than wrapped.
                Text(
                    it.text,
                    style = appTextR1().copy(fontSize = 12.sp),
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
            }
        }
    }
}
