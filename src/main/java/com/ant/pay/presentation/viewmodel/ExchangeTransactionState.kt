package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class ExchangeTransactionState(
    var exchangeTransactions: SnapshotStateList<UsdtWithdrawRecord>,
    val page: Int,
    val hasLoadMore: Boolean,
    val isRefreshing: Boolean
) : ViewModelBase
