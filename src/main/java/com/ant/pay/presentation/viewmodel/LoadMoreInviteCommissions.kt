/*
 * Fetches the commission page number held in the UI state and appends the results to the rows
 * already shown. The new rows are mapped, the combined list is de-duplicated, and the state is
 * written back with the page advanced and commissionHasMore recomputed. Upstream failures go to
 * handleLoadMoreInviteCommissionsError, and in that case this code leaves the state untouched.
 */
package com.ant.pay.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun ReferralRecordsViewModel.loadMoreInviteCommissions() {
    viewModelScope.launch {
        // the page kept in the state is requested as it is
        val page = uiStateAlias.value.page
        userRepository.getInviteCommissions(page)
            .catch { e ->
                handleLoadMoreInviteCommissionsError(e)
            }
            .collect {
                // New rows go after the current list. innerTeam is always null here, and
                // createdAt, amountType and inviteeUsdt become time, type and networkUsdt.
                var list = uiStateAlias.value.commissionItems + it.items.map { item ->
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
                // drop rows that were already loaded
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
                // Page advances from the value read before the request. With a server total of 45,
                // holding 40 rows gives commissionHasMore true, and holding 45 gives false.
                _uiState.value = _uiState.value.copy(
                    commissionItems = list,
                    page = page + 1,
                    commissionHasMore = it.total > list.size,
                    error = null
                )
            }
    }
}
