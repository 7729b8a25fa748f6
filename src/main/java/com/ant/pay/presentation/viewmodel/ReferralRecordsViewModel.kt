/*
 * Screen model that loads invite statistics, invite records and invite commissions from
 * UserRepository into ReferralRecordsViewState. Each load runs in screenModelScope through
 * launchEx. Errors from the flow go to a matching handle…Error method, and results go to an
 * InviteCollector tagged with a distinct id.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.catch

class ReferralRecordsViewModel(val userRepository: UserRepository): BaseViewModel<ReferralRecordsViewState>() {

    /**
     * Both lists start empty as snapshot state lists, so Compose observes later changes to them.
     */
    override fun createInitialState(): ReferralRecordsViewState {
        return ReferralRecordsViewState(
            inviteRecords = mutableStateListOf(),
            inviteCommissions = mutableStateListOf()
        )
    }

    fun loadInviteStats() {
        screenModelScope.launchEx {
            // Collector ids: 0 for stats, 4 and 2 for refreshing and extending records, and 3 and
            // 1 for commissions.
            userRepository.getInviteStats()
                .catch { handleInviteStatsError(it) }
                .collect(InviteCollector(this@ReferralRecordsViewModel, 0))
        }
    }

    /**
     * A refresh always restarts at page 1 and replaces the list. With force, isRefreshing
     * follows the request.
     */
    fun refreshInviteRecords(force: Boolean = true) {
        // The state update is applied before the coroutine is launched, so it happens even if the
        // request later fails.
        setState(FlagStateUpdater(8))
        screenModelScope.launchEx(onLoading = ConditionalRefreshEffect(force, this, 0)) {
            userRepository.getInviteRecords(1)
                .catch { handleRefreshInviteRecordsError(it) }
                .collect(InviteCollector(this@ReferralRecordsViewModel, 4))
        }
    }

    fun loadMoreInviteRecords() {
        screenModelScope.launchEx {
            // The page is read when the coroutine runs. Two calls made before page changes
            // therefore request the same page.
            userRepository.getInviteRecords(state.value.page)
                .catch { handleLoadMoreInviteRecordsError(it) }
                .collect(InviteCollector(this@ReferralRecordsViewModel, 2))
        }
    }

    // Mirrors refreshInviteRecords, but for commissions; both lists share one page counter.
    fun refreshInviteCommissions(force: Boolean = true) {
        setState(FlagStateUpdater(9))
        screenModelScope.launchEx(onLoading = ConditionalRefreshEffect(force, this, 1)) {
            userRepository.getInviteCommissions(1)
                .catch { handleRefreshInviteCommissionsError(it) }
                .collect(InviteCollector(this@ReferralRecordsViewModel, 3))
        }
    }

    fun loadMoreInviteCommissions() {
        screenModelScope.launchEx {
            userRepository.getInviteCommissions(state.value.page)
                .catch { handleLoadMoreInviteCommissionsError(it) }
                .collect(InviteCollector(this@ReferralRecordsViewModel, 1))
        }
    }
}
