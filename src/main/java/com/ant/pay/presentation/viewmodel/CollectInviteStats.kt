/*
 * Launches a coroutine in viewModelScope that collects the repository's invite stats flow and
 * copies each emitted value's eight fields into the UI state, clearing any error. Exceptions
 * raised by the upstream flow go to handleInviteStatsError and never reach the collect block.
 */
package com.ant.pay.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun ReferralRecordsViewModel.getInviteStats() {
    viewModelScope.launch {
        userRepository.getInviteStats()
            .catch { e ->
                handleInviteStatsError(e)
            }
            .collect {
                _uiState.value = _uiState.value.copy(
                    invitedCount = it.invitedCount,
                    availableUsdt = it.availableUsdt,
                    onTimeUsdt = it.onTimeUsdt,
                    monthlyRewardUsdt = it.monthlyRewardUsdt,
                    rewardedInvitedCount = it.rewardedInvitedCount,
                    totalUsdt = it.totalUsdt,
                    canWithdraw = it.canWithdraw,
                    minWithdrawUsdt = it.minWithdrawUsdt,
                    error = null
                )
                // The flag is set before tryFinishInitialLoading, which the record and commission
                // refreshes also call after setting their own flags.
                statsRefreshed = true
                tryFinishInitialLoading()
            }
    }
}
