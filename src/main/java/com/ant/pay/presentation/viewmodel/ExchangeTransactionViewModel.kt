package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshFunction
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

internal class ExchangeTransactionViewModel(
    val walletRepository: WalletRepository,
): BaseViewModel<ExchangeTransactionState>() {

    /**
     * Starts at page 1 with an empty list and hasLoadMore false until a load says otherwise.
     */
    override fun createInitialState() = ExchangeTransactionState(
        exchangeTransactions = mutableStateListOf(),
        page = 1,
        hasLoadMore = false,
        isRefreshing = false,
    )

    fun loadNextTransactionPage() {
        screenModelScope.launchEx {
            loadMoreExchangeTransactionsBlock()
        }
    }

    fun refreshExchangeTransactions() {
        // Flag update 3 resets the page to 1 before the request.
        setState(FlagStateUpdater(3))
        screenModelScope.launchEx(onLoading = { setState(PullRefreshFunction(it, 10)) }) {
            refreshExchangeTransactionsBlock()
        }
    }
}
