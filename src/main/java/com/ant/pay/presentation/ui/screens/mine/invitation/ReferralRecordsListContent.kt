/*
 * Builds the rows of the referral list inside a LazyListScope from the current view state. Entries
 * are read from uiState with nulls dropped, and each index into that filtered list is handed to a
 * row composable. When more pages exist, one trailing item hosts ReferralRecordsItemEffect, so
 * composing that item fetches the next page.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.locale.AppStrings
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewState

internal class ReferralRecordsListContent(
    private val uiState: State<ReferralRecordsViewState>,
    private val strings: AppStrings,
    private val viewModel: ReferralRecordsViewModel,
    private val caseIndex: Int,
    ) : (LazyListScope) -> Unit {

    // caseIndex 0 lists invite records, any other value lists invite commissions
    override fun invoke(scope: LazyListScope) {
        when (caseIndex) {
            0 -> {
                // Rows receive indices into this filtered list, so for [a, null, b] the row for b
                // gets index 1, not 2.
                val records = uiState.value.inviteRecords.filterNotNull()
                scope.items(
                    count = records.size,
                    key = null,
                    contentType = ReferralRecordContentType(records),
                    itemContent = { i -> ReferralRecordListItem(i, records, strings, uiState) }
                )
                // If the list is empty and hasLoadMore is true, the trailing item is the only one.
                // It is composed at once and starts the first load.
                if (uiState.value.hasLoadMore) {
                    scope.item(
                        key = null,
                        contentType = null,
                        content = { ReferralRecordsItemEffect(caseIndex = 0, viewModel = viewModel)(this) }
                    )
                }
            }

            else -> {
                val records = uiState.value.inviteCommissions.filterNotNull()
                scope.items(
                    count = records.size,
                    key = null,
                    contentType = ReferralCommissionContentType(records),
                    itemContent = { i -> ReferralCommissionListItem(i, records, strings, uiState) }
                )
                if (uiState.value.hasLoadMore) {
                    scope.item(
                        key = null,
                        contentType = null,
                        content = { ReferralRecordsItemEffect(caseIndex = 1, viewModel = viewModel)(this) }
                    )
                }
            }
        }
    }

}
