/*
 * Turns a country list into the (LazyItemScope, index) item renderer that lazy lists call for each
 * row. Each row is drawn by itemContent, which receives the country and a
 * CountrySheetDismissAction built from the shared scope, sheet state and callbacks.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ant.pay.presentation.ui.widgets.countrypicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope

class CountryItemContent(
    private val items: List<Country>,
    private val itemContent: @Composable (Country, () -> Unit) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onItemClick: (Country) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemsScope: LazyItemScope, index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val country = items[index]
        itemContent.invoke(
            country,
            remember(coroutineScope, sheetState, onDismiss, onItemClick, country) {
                CountrySheetDismissAction(
                    coroutineScope,
                    sheetState,
                    onDismiss,
                    onItemClick,
                    country
                )
            }
        )
    }
}
