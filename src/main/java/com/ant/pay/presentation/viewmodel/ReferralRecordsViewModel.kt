package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.presentation.viewmodel.base.ViewModelBase
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.flowOf

class ReferralRecordsViewModel(val userRepository: UserRepository): BaseViewModel() {
    /**
     * Both record lists start empty. Page and has-next values come from the state defaults.
     */
    override fun createInitialState(): ViewModelBase {
        return ReferralRecordsViewState(
            inviteRecords = mutableStateListOf(),
            inviteCommissions = mutableStateListOf()
        )
    }

    fun getInviteStats() {
        screenModelScope.launchEx {
            // The repository call runs when the flow is built, so the flow emits exactly one
            // result.
            flowOf(userRepository.getInviteStats())
                .onInvoke(launchEffect = LoadingEffect)
                .collect {
                    setState {
                        copy(
                            inviteCommissionStats = it.commissionStats,
                            inviteFriendStats = it.inviteeStats
                        )
                    }
                }
        }
    }

    fun refreshInviteRecords(setData: Boolean = true) {
        // The flag is set before launching so the indicator shows at once. onCompletion clears it,
        // and onRefreshCompletion runs only when setData is true.
        setState { copy(isRecordsRefreshing = true) }
        screenModelScope.launchEx(onCompletion = {
            setState { copy(isRecordsRefreshing = false) }
            if (setData) onRefreshCompletion()
        }) {
            // A refresh always restarts at page 1 and replaces the list instead of appending.
            flowOf(userRepository.getInviteRecords(1))
                .collect {
                    setState {
                        copy(
                            inviteRecordsPage = 1,
                            inviteRecordsHasNextPage = it.hasNextPage,
                            inviteRecords = mutableStateListOf(*it.items.toTypedArray())
                        )
                    }
                }
        }
    }

    fun loadMoreInviteRecords() {
        screenModelScope.launchEx {
            // Captured inside setState so the request uses the page value that was just advanced.
            var currentPageToLoad = 0
            setState {
                // The page is read and incremented in the same update. Example: stored page 1
                // becomes 2, and page 2 is requested.
                currentPageToLoad = inviteRecordsPage
                copy(inviteRecordsPage = inviteRecordsPage + 1)
            }
            flowOf(userRepository.getInviteRecords(currentPageToLoad + 1))
                .onInvoke()
                .collect {
                    setState {
                        copy(
                            inviteRecordsHasNextPage = it.hasNextPage,
                            inviteRecords = mutableStateListOf(*inviteRecords.toTypedArray(),*it.items.toTypedArray())
                        )
                    }
                }
        }
    }

    fun refreshInviteCommissions(setData: Boolean = true) {
        // Mirrors refreshInviteRecords, but for commissions, with its own flag and page counter.
        setState { copy(isCommissionsRefreshing = true) }
        screenModelScope.launchEx(onCompletion = {
            setState { copy(isCommissionsRefreshing = false) }
            if (setData) onRefreshCompletion()
        }) {
            flowOf(userRepository.getInviteCommissions(1))
                .collect {
                    setState {
                        copy(
                            inviteCommissionsPage = 1,
                            inviteCommissionsHasNextPage = it.hasNextPage,
                            inviteCommissions = mutableStateListOf(*it.items.toTypedArray())
                        )
                    }
                }
        }
    }

    fun loadMoreInviteCommissions() {
        screenModelScope.launchEx {
            var currentPageToLoad = 0
            setState {
                // The page is read and incremented in one update. Example: stored page 3 becomes
                // 4, and page 4 is requested.
                currentPageToLoad = inviteCommissionsPage
                copy(inviteCommissionsPage = inviteCommissionsPage + 1)
            }
            flowOf(userRepository.getInviteCommissions(currentPageToLoad + 1))
                .onInvoke()
                .collect {
                    setState {
                        copy(
                            inviteCommissionsHasNextPage = it.hasNextPage,
                            inviteCommissions = mutableStateListOf(*inviteCommissions.toTypedArray(),*it.items.toTypedArray())
                        )
                    }
                }
        }
    }
}
