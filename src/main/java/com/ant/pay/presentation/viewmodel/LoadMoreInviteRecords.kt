/*
 * Fetches the record page number held in the UI state and appends the results to the records
 * already shown. The mapped rows are added after the current list, de-duplicated, and written back
 * with the page advanced and recordHasMore recomputed. Upstream failures go to
 * handleLoadMoreInviteRecordsError, and in that case this code leaves the state untouched.
 */
package com.ant.pay.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun ReferralRecordsViewModel.loadMoreInviteRecords() {
    viewModelScope.launch {
        // the page kept in the state is requested as it is
        val page = uiStateAlias.value.page
        userRepository.getInviteRecords(page)
            .catch { e ->
                handleLoadMoreInviteRecordsError(e)
            }
            .collect {
                // Each record keeps its eight fields one-to-one. A row counts as a duplicate only
                // when all eight match an earlier row, and the first copy keeps its place.
                var list = uiStateAlias.value.recordItems + it.items.map { item ->
                    ReferralRecordUi(
                        id = item.id,
                        time = item.time,
                        username = item.username,
                        phone = item.phone,
                        userId = item.userId,
                        distributionRounds = item.distributionRounds,
                        status = item.status,
                        actions = item.actions
                    )
                }
                // drop rows that were already loaded
                list = list.distinctBy { item ->
                    listOf(
                        item.id,
                        item.time,
                        item.username,
                        item.phone,
                        item.userId,
                        item.distributionRounds,
                        item.status,
                        item.actions
                    )
                }
                // recordHasMore compares the server total with the rows held after de-duplication.
                // A total of 30 with 20 held gives true.
                _uiState.value = _uiState.value.copy(
                    recordItems = list,
                    page = page + 1,
                    recordHasMore = it.total > list.size,
                    error = null
                )
            }
    }
}
