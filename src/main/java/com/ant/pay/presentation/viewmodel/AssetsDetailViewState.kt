/*
 * Holds a paged transaction list in a Compose-observable list, with the next page to request and
 * the load-more and refresh flags.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ant.pay.data.domains.wallet.AssetsTransaction

import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class AssetsDetailViewState(
    @JvmField var assetsTransactions: SnapshotStateList<AssetsTransaction>,
    @JvmField val page: Int,
    val hasLoadMore: Boolean,
    val isRefreshing: Boolean
) : ViewModelBase
