/*
 * Reloads invite records from page 1, replacing the stored list instead of appending to it. The
 * rows are mapped one-to-one, de-duplicated within the page, and written with page set for the
 * next load-more and recordHasMore recomputed from the server total. After each successful
 * emission, recordsRefreshed is set and tryFinishInitialLoading is called. Upstream failures go to
 * handleRefreshInviteRecordsError.
 */
package com.ant.pay.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun ReferralRecordsViewModel.refreshInviteRecords() {
    viewModelScope.launch {
        userRepository.getInviteRecords(1)
            .catch { e ->
                handleRefreshInviteRecordsError(e)
            }
            .collect {
                // Only this page's items are used, so records from earlier loads are discarded.
                var list = it.items.map { item ->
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
                // A record is dropped only when all eight fields equal those of an earlier record.
                // The first copy keeps its position.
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
                // page is set to 2, the next page to fetch, so the next load-more continues after
                // page 1.
                _uiState.value = _uiState.value.copy(
                    recordItems = list,
                    page = 2,
                    recordHasMore = it.total > list.size,
                    error = null
                )
                // The flag is set after the state write, just before tryFinishInitialLoading.
                recordsRefreshed = true
                tryFinishInitialLoading()
            }
    }
}
