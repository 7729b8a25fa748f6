/*
 * State for the referral records screen, holding invite records, commissions, stats and paging
 * flags.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ant.pay.data.domains.user.InviteCommission
import com.ant.pay.data.domains.user.InviteRecord
import com.ant.pay.data.domains.user.InviteStats
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class ReferralRecordsViewState(
    @JvmField var inviteRecords: SnapshotStateList<InviteRecord?> = mutableStateListOf<InviteRecord?>(),
    @JvmField var inviteCommissions: SnapshotStateList<InviteCommission?> = mutableStateListOf<InviteCommission?>(),
    val inviteStats: InviteStats? = null,
    @JvmField val page: Int = 1,
    val hasLoadMore: Boolean = false,
    val isRefreshing: Boolean = false
) : ViewModelBase
