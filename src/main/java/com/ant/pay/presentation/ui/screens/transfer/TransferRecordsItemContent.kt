/*
 * Renders one row of the transfer records list by drawing the record at the given index with
 * TransferRecordItem inside a top-aligned Column, followed by a divider.
 */
package com.ant.pay.presentation.ui.screens.transfer

import com.ant.pay.presentation.ui.bottomsheet.NavigationAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.transfer.TransferRecord
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.presentation.viewmodel.TransferRecordsState
import app.locale.AppStrings

@Composable
internal fun LazyItemScope.TransferRecordsItemContent(
    index: Int,
    items: List<TransferRecord>,
    strings: AppStrings,
    rootNavigator: Navigator,
    recordsState: State<TransferRecordsState>,
) {
    // items[index] throws when index is outside items, so index must come from the list the lazy
    // list was sized with.
    val record = items[index]
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The NavigationAction is remembered with the navigator and record as keys, so it is
        // rebuilt only when one of them changes and reused on other recompositions.
        TransferRecordItem(
            strings,
            record,
            remember(rootNavigator, record) { NavigationAction(rootNavigator, record, 2) },
        )
        // No divider after the last record
        if (index < recordsState.value.transfers.size - 1) {
            // The bound comes from recordsState's transfers, not from items, so the two lists need
            // the same size: with 3 transfers, indexes 0 and 1 get a divider and index 2 does not.
            AppDivider()
        }
    }
}
