/*
 * Renders a bottom sheet that lists transfer purposes as tappable rows and marks the selected one
 * with an icon. PaymentSelectionBottomSheetContent keeps the selection in remembered state and
 * seeds it from the passed purpose by code. Each tap first updates that state and then reports the
 * purpose to the caller, so the mark moves without waiting for the caller to respond.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1

import app.icons.AppDrawables
import app.locale.LocalAppStrings

import org.jetbrains.compose.resources.painterResource

    /**
     * One full-width row: the whole row is clickable, the purpose name sits at the start and the
     * selected icon, when shown, sits at the end.
     */
    @Composable
    fun PaymentOptionItem(
        purpose: TransferPurpose,
        isSelected: Boolean,
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = purpose.name,
                style = appTextR1().copy(fontSize = 16.sp, fontWeight = FontWeight.W500)
            )

            if (isSelected) {
                Icon(
                    painter = painterResource(AppDrawables.selectedIcon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.primary
                )
            }
        }
    }

@Composable
fun PaymentSelectionBottomSheetContent(
    purposes: List<TransferPurpose>,
    purpose: TransferPurpose?,
    onOptionSelected: (purpose: TransferPurpose) -> Unit,
) {
    val s = LocalAppStrings.current

    val selectedOption = remember {
        // Matches by code rather than by identity. For codes A and B, a purpose with code B
        // selects B, while a null or unmatched purpose falls back to A. On an empty list, first()
        // throws NoSuchElementException.
        mutableStateOf(purposes.find { it.code == purpose?.code } ?: purposes.first())
    }

    BaseBottomSheet(
        title = s.selectPurposeTitle()
    ) {
        LazyColumn {
            // The lambda's purpose parameter shadows the function's purpose argument, so inside
            // the row purpose is the item being drawn.
            itemsIndexed(purposes) { _, purpose ->
                PaymentOptionItem(
                    purpose = purpose,
                    isSelected = selectedOption.value.code == purpose.code,
                    onClick = {
                        selectedOption.value = purpose
                        onOptionSelected(purpose)
                    }
                )
            }
        }
    }

}
