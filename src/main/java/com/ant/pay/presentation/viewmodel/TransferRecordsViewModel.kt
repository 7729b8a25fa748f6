/*
 * Drives the transfer records list: it starts from an empty first page and launches refresh and
 * load-more work in screenModelScope.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.presentation.ui.widgets.pullrefresh.Function2Impl
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

/**
 * 划转记录界面 ViewModel
 */
class TransferRecordsViewModel(
    val transferRepository: TransferRepository,
) : BaseViewModel<TransferRecordsState>() {

    /**
     * Page starts at 1 with an empty list; hasLoadMore and isRefreshing both start false until a
     * load updates them.
     */
    override fun createInitialState(): TransferRecordsState {
        return TransferRecordsState(
            transfers = mutableStateListOf<Any>(),
            page = 1,
            hasLoadMore = false,
            isRefreshing = false,
        )
    }

    /**
     * 刷新列表
     */
    fun refresh() {
        setState(FlagStateUpdater(21))
        // Unlike loadMore, refresh passes launchEx a loading handler built with this view model.
        screenModelScope.launchEx(onLoading = Function2Impl(true, this, 3)) {
            refreshBlock()
        }
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        // Unlike refresh, no pull-refresh handler is passed, so loading more reports nothing
        // through isRefreshing.
        screenModelScope.launchEx {
            loadMoreBlock()
        }
    }
}
