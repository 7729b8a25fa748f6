/*
 * Reloads invite commissions from page 1, replacing the stored list instead of appending to it.
 * The rows are mapped and de-duplicated within the page, and the state is written with page set
 * for the next load-more and commissionHasMore recomputed from the server total. After each
 * successful emission, commissionsRefreshed is set and tryFinishInitialLoading is called. Upstream
 * failures go to handleRefreshInviteCommissionsError.
 */
package com.ant.pay.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun ReferralRecordsViewModel.refreshInviteCommissions() {
    viewModelScope.launch {
        userRepository.getInviteCommissions(1)
            .catch { e ->
                handleRefreshInviteCommissionsError(e)
            }
            .collect {
                // Only this page's items are used, so rows from earlier loads are discarded.
                var list = it.items.map { item ->
                    ReferralCommissionUi(
                        id = item.id,
                        time = item.createdAt,
                        type = item.amountType,
                        inviteeUserId = item.inviteeUserId,
                        networkUsdt = item.inviteeUsdt,
                        innerTeam = null,
                        selfUsdt = item.amountUsdt,
                        teamUsdt = item.totalUsdt
                    )
                }
                // A row is dropped only when all eight fields, including innerTeam, equal those of
                // an earlier row. The first copy stays in its place.
                list = list.distinctBy { item ->
                    listOf(
                        item.id,
                        item.time,
                        item.type,
                        item.inviteeUserId,
                        item.networkUsdt,
                        item.innerTeam,
                        item.selfUsdt,
                        item.teamUsdt
                    )
                }
                // page is set to 2, the next page to fetch, so the next load-more continues after
                // page 1.
                _uiState.value = _uiState.value.copy(
                    commissionItems = list,
                    page = 2,
                    commissionHasMore = it.total > list.size,
                    error = null
                )
                // The flag is set after the state write, just before tryFinishInitialLoading.
                commissionsRefreshed = true
                tryFinishInitialLoading()
            }
    }
}
