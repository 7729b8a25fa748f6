package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

internal class ExchangeTransactionViewModel(
    val walletRepository: WalletRepository,
): BaseViewModel() {
    /**
     * Starts at page 1 with an empty list and hasMore false until a load says otherwise.
     */
    override fun createInitialState() = ExchangeTransactionState(
        transactions = mutableStateListOf(),
        page = 1,
        isRefreshing = false,
        hasMore = false,
    )

    fun loadMoreExchangeTransaction() {
        launchEx(screenModelScope) {
            loadMoreExchangeTransaction(this@ExchangeTransactionViewModel)
        }
    }

    fun refreshExchangeTransaction() {
        // Flag update 3 is applied before the request. Flag update 4 is applied in the completion
        // callback before the result is checked.
        setState(FlagStateUpdater(3))
        launchEx(screenModelScope, {
            setState(FlagStateUpdater(4))
            when (it) {
                is ResponseState.Success -> {
                    // A Success whose response is not ok still shows the server's error message.
                    if (!it.response.ok) {
                        SessionManager.showToast(it.response.errorMessage())
                    }
                }
                is ResponseState.Error -> {
                    SessionManager.showToast(it.message)
                }
                else -> { }
            }
        }) {
            refreshExchangeTransaction(this@ExchangeTransactionViewModel)
        }
    }

}
