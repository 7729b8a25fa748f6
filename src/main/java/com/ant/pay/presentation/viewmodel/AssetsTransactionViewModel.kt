/*
 * Drives a paged transaction list for one currency. loadMoreTransactions requests the page held in
 * state, and refreshTransactions requests page 1. Both send errors to showError and each emission
 * to AssetsTransactionCollector, which tells the two paths apart by its second argument.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf

import cafe.adriel.voyager.core.model.screenModelScope

import com.ant.pay.data.repository.WalletRepository
import app.crypto.asn1.AlgorithmStateLambda
import com.ant.pay.presentation.ui.widgets.pullrefresh.PullRefreshFunction
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.catch

class AssetsTransactionViewModel(val walletRepository: WalletRepository) : BaseViewModel<AssetsDetailViewState>() {

    /**
     * Starts with an empty observable list on page 1 and both flags false, so the first
     * loadMoreTransactions call fetches page 1.
     */
    override fun createInitialState(): AssetsDetailViewState {
        return AssetsDetailViewState(mutableStateListOf(), 1, false, false)
    }

    fun loadMoreTransactions(currency: String) {
        screenModelScope.launchEx {
            // Fetches the page held in state; AssetsTransactionCollector advances it.
            walletRepository.getWalletTransactions(currency, uiState.value.page)
                .catch { showError(it) }
                .collect(AssetsTransactionCollector(this@AssetsTransactionViewModel, 0))
        }
    }

    fun refreshTransactions(currency: String) {
        // Page 1 is set before launching; isRefreshing follows the request.
        setState(AlgorithmStateLambda(16))
        // Each onLoading value from launchEx is folded into state through PullRefreshFunction, so
        // the refresh indicator follows the request.
        screenModelScope.launchEx(onLoading = { setState(PullRefreshFunction(it, 1)) }) {
            // The literal 1 is requested instead of reading state, so the fetch does not depend on
            // when the earlier setState is applied.
            walletRepository.getWalletTransactions(currency, 1)
                .catch { showError(it) }
                .collect(AssetsTransactionCollector(this@AssetsTransactionViewModel, 1))
        }
    }
}
