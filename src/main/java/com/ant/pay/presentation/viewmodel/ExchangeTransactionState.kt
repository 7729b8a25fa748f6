/*
 * Immutable paging state for the exchange transaction list; the list is a SnapshotStateList, so
 * copy() shares one list instance between old and new states.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ant.pay.data.domains.wallet.WalletExchangeTransaction
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class ExchangeTransactionState(
    @JvmField var exchangeTransactions: SnapshotStateList<WalletExchangeTransaction>,
    @JvmField val page: Int,
    val hasLoadMore: Boolean,
    val isRefreshing: Boolean
) : ViewModelBase
