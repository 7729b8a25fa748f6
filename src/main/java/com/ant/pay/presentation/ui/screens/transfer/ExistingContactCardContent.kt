/*
 * Draws one selectable row for a saved transfer recipient: a radio button, the recipient's full
 * name, and view and delete text actions separated by a thin divider. The caller owns the
 * selection state and all three actions through the callbacks, so the row holds no state itself.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.locale.AppStrings

import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appTextR1

@Composable
internal fun ColumnScope.ExistingContactCardContent(
    isSelected: Boolean,
    onClick: () -> Unit,
    item: TransferRecipient,
    viewLabel: AppStrings,
    onViewClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Full width with 12dp end padding, so the delete label keeps a margin from the card's right
    // edge.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp)
    ) {
        // Only the selected color is overridden with the theme primary; the unselected look stays
        // at the Material default, and tapping calls the caller's onClick.
        RadioButton(
            selected = isSelected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalAppColors.current.primary
            ))
        // Weight 1f gives the name all width left over after the fixed-size labels, which pushes
        // view and delete to the end of the row.
        Text(
            text = item.firstName + " " + item.lastName,
            style = appTextR1().copy(fontSize = 14.sp),
            modifier = Modifier.weight(1f),
        )
        // Only the label text is clickable, not the whole row, so tapping view does not also
        // toggle selection.
        Text(
            text = viewLabel.view,
            style = appTextR1().copy(fontSize = 12.sp),
            modifier = Modifier.clickable(onClick = onViewClick)
        )
        AppSpacerH(12.dp)
        // A 0.5dp by 16dp bar in the theme warning color, with 12dp on each side, acts as the
        // vertical divider between the two actions.
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .width(0.5.dp)
                .background(LocalAppColors.current.warning)
        )
        AppSpacerH(12.dp)
        // Delete uses the neutral gray palette color instead of the theme text color, which sets
        // it apart visually from the view label.
        Text(
            text = viewLabel.delete,
            style = appTextR1().copy(
                fontSize = 12.sp,
                color = ColorPalette.NeutralGray
            ),
            modifier = Modifier.clickable(onClick = onDeleteClick)

        )
    }
}
