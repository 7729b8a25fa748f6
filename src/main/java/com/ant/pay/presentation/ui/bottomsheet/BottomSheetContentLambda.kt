/*
 * Draws a bottom-sheet body from an object that is called like a function during composition, and
 * the value of kind picks one of two layouts. With kind 0 it draws one bordered card per item,
 * highlights the card whose index equals selectedIndex, and adds an apply button whose handler is
 * built from onBtnClick, items and that same state. Any other kind shows a warning section and a
 * mainnet selection section, which gets the current index and a handler built from onBtnClick and
 * the state. The caller owns selectedIndex, and the cards and handlers share it, so reading its
 * value here recomposes the sheet on each change.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import com.ant.pay.AppLambda
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.appTextR3

// kind 0: card type list with an apply button; any other kind: USDT mainnet selection
internal class BottomSheetContentLambda(
    private val kind: Int,
    private val host: AppStrings,
    private val items: List<CardTypeItemData>,
    private val onBtnClick: (Int) -> Unit,
    private val selectedIndex: MutableState<Int>,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the card layout, and every other value, negatives included, falls to the
        // mainnet branch.
        if (kind == 0) {
            Column(
                modifier = Modifier.padding(bottom = 20.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // An item's position in the list is its selection index, so with items A and B and
                // selectedIndex 1 only B gets the primary border.
                items.forEachIndexed { index, item ->
                    val borderColor = if (selectedIndex.value == index) {
                        AppTheme.colors.primary
                    } else {
                        AppTheme.colors.border
                    }
                    // The border is drawn before the clip and the click, so the ripple stays
                    // inside the 15dp rounded shape, and padding comes last so the whole padded
                    // card takes taps.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, borderColor, RoundedCornerShape(15.dp))
                            .clip(RoundedCornerShape(15.dp))
                            .clickable(onClick = remember(index) {
                                // This is remembered per index, so recomposition reuses the
                                // handler instead of building a new one on each pass.
                                IntStateAction(index, selectedIndex)
                            })
                            .padding(16.dp),
                    ) {
                        Text(item.title, style = appTextR1().copy(fontSize = 14.sp))
                        AppSpacerV(10.dp)
                        Text(item.desc, style = appTextR3().copy(fontSize = 12.sp))
                    }
                }
                AppSpacerV(4.dp)
                // The handler is rebuilt only when onBtnClick or items change, because it holds
                // the state object rather than its value and a new selection needs no rebuild.
                AppButton(
                    onClick = remember(onBtnClick, items) { SelectionLambda(onBtnClick, items, selectedIndex, 1) },
                    content = ApplyButtonContent(host, 2),
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(bottom = 20.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                WarningMessageSection(host)
                // This section gets the index value rather than the state, so it is redrawn after
                // each selection.
                MainnetSelectionSection(
                    host = host,
                    items = items,
                    selectedIndex = selectedIndex.value,
                    onSelect = remember(onBtnClick) { AppLambda(5, onBtnClick, selectedIndex) },
                )
            }
        }
    }
}
