package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

/**
 * transfers is a mutable snapshot list, so it can change without a new state copy.
 */
data class TransferRecordsState(
    @JvmField var transfers: SnapshotStateList<Any>,
    @JvmField val page: Int,
    val hasLoadMore: Boolean,
    val isRefreshing: Boolean,
) : ViewModelBase
