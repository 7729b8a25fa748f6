/*
 * Builds the body of a transfer option card as a composable lambda with a column-scope receiver,
 * so the caller runs it inside its own column. The lambda lays out a row with two parts. On the
 * left, an image and label sit above either a selected caption and title or a locked caption with
 * a lock icon. On the right is a rounded pill that shows the footnote. The isSelected flag picks
 * the left-hand branch, sets the pill's colour and decides whether the pill reacts to clicks.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR2
import app.icons.AppDrawables
import org.jetbrains.compose.resources.painterResource
import app.locale.AppStrings

/**
 * This is not itself composable. It returns a composable lambda that captures every parameter, and
 * the caller must invoke that lambda inside a Column, or another ColumnScope, for it to render.
 */
fun TransferCardContent(
    isSelected: Boolean,
    onClick: () -> Unit,
    transfer: AppStrings,
    title: String,
    imageUrl: String,
    label: String,
    footnote: String
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width left after the spacer and pill, so the pill
        // keeps its natural width and long text here wraps instead of pushing the pill off-screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(26.dp)
                )
                AppSpacerH(8.dp)
                Text(
                    text = label,
                    style = appTextR1().copy(fontSize = 14.sp)
                )
            }

            // Only one branch renders, so a card shows either the selected caption and title or
            // the locked caption, never both.
            if (isSelected) {
                AppSpacerV(16.dp)
                Text(
                    text = transfer.selectedCaption(),
                    color = AppTheme.colors.background,
                    style = appTextR2().copy(fontSize = 12.sp)
                )
                Text(
                    text = title, style = appTextM1().copy(fontSize = 16.sp)
                )
            } else {
                AppSpacerV(36.dp)
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The drawable is resolved into a painter by painterResource on the next call.
                    val lockedImage = AppDrawables.lockedIcon()

                    Icon(
                        painter = painterResource(lockedImage),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp),
                        tint = AppTheme.colors.onError

                    )
                    AppSpacerH(2.dp)

                    Text(
                        text = transfer.lockedCaption(),
                        style = appTextR1().copy(
                            color = Color(0x80141414), fontSize = 12.sp
                        ),
                    )
                }
            }
        }
        AppSpacerH(16.dp)
        // A selected card gets the theme surface colour, and any other card gets a fixed light
        // grey.
        val buttonColor = if (isSelected) AppTheme.colors.surface else Color(0xFFF3F3F3)
        // clickable gets isSelected as its enabled flag, so onClick fires only on a selected card.
        // Clipping before clickable keeps the ripple inside the rounded shape. The padding comes
        // after clickable, so the padded area also takes touches.
        Box(
            modifier = Modifier
                .height(32.dp)
                .background(buttonColor, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable(isSelected, onClick = onClick).padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = footnote,
                style = appTextR1().copy(fontSize = 12.sp)
            )
        }
    }
}
