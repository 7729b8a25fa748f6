package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshLambda
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.presentation.viewmodel.base.ViewModelBase
import com.ant.pay.utils.ext.launchEx

/**
 * 划转记录界面 ViewModel
 */
class TransferRecordsViewModel(
    val transferRepository: TransferRepository,
) : BaseViewModel() {

    /**
     * Paging starts at 1, and StateUpdater adds one to the current page.
     */
    override fun createInitialState(): ViewModelBase {
        return TransferRecordsState(
            transferList = mutableStateListOf<Any>(),
            page = 1,
            hasLoadMore = false,
            isRefreshing = false,
        )
    }

    /**
     * 刷新列表
     */
    fun refreshTransferRecords() {
        // setState runs before launchEx, so the reducer is applied before the refresh block is
        // launched.
        setState(StateReducer(21))
        launchEx(
            screenModelScope,
            PullRefreshLambda(
                true,
                this,
                3
            ),
            RefreshTransferRecordsBlock(this),
            7
        )
    }


    /**
     * 加载更多
     */
    fun loadMoreTransferRecords() {
        // Unlike refresh, no PullRefreshLambda is passed, so loading more reports nothing through
        // it.
        launchEx(
            screenModelScope,
            null,
            LoadMoreTransferRecordsBlock(this),
            15,
        )
    }


}
