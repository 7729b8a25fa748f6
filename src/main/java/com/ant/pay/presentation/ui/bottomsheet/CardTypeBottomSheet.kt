/*
 * Builds the card-type bottom sheet from localized strings: a single card-type option, a selection
 * state owned by this composable, and a confirm button, all inside BaseBottomSheet titled from
 * host. Each card is drawn with the same layout that BottomSheetContentLambda uses for kind 0.
 * Tapping a card goes through IntStateAction with that card's index and the shared state, and
 * SelectionLambda builds the button's handler from onBtnClick, the item list and the same state.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.screens.card.recharge.ConfirmButtonLabel
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3

@Composable
fun CardTypeBottomSheetContent(
    host: AppStrings = LocalAppStrings.current,
    onBtnClick: (Any?) -> Unit
) {
    // The list is rebuilt on every composition, but CardTypeItemData is a data class, so a new
    // list with the same strings compares equal and the remember keyed on items keeps its cached
    // handler.
    val items = listOf(CardTypeItemData(host.cardTypeTitle(), host.cardTypeDesc()))
    // The state starts at index 0, so the only card is highlighted from the first frame, and it
    // survives recomposition but resets when the sheet leaves composition.
    val selectedIndex = remember { mutableStateOf(0) }

    BaseBottomSheet(title = host.cardTypeSheetTitle()) {
        // The card-type list of BottomSheetContentLambda (kind 0).
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items.forEachIndexed { index, item ->
                val borderColor = if (selectedIndex.value == index) {
                    AppTheme.colors.primary
                } else {
                    AppTheme.colors.border
                }
                // Unlike the class version, this click lambda builds a fresh IntStateAction and
                // invokes it on every tap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, borderColor, RoundedCornerShape(15.dp))
                        .clip(RoundedCornerShape(15.dp))
                        .clickable(onClick = remember(index) { { IntStateAction(index, selectedIndex).invoke() } })
                        .padding(16.dp),
                ) {
                    Text(item.title, style = appTextR1().copy(fontSize = 14.sp))
                    AppSpacerV(10.dp)
                    Text(item.desc, style = appTextR3().copy(fontSize = 12.sp))
                }
            }
            AppSpacerV(4.dp)
            // The button hands the selected item to onBtnClick.
            AppButton(
                onClick = remember(onBtnClick, items) { SelectionLambda(onBtnClick, items, (selectedIndex as Any) as MutableState<Any?>, 1) },
                content = { ConfirmButtonLabel(host) },
            )
        }
    }
}
