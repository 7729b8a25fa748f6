package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

// 卡片界面状态，继承自 ViewModelBase
data class CardViewState(
    var cardTransList: SnapshotStateList<Any>, // 银行卡交易列表，使用 Snapshot 状态列表以便 Compose 观察变化
    val page: Int,                 // 当前分页页码（用于加载更多数据）
    val hasLoadMore: Boolean,      // 是否还有更多数据可加载
    val isRefreshing: Boolean      // 是否正在刷新
) : ViewModelBase
