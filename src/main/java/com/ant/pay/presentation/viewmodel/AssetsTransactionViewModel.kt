package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf

import cafe.adriel.voyager.core.model.screenModelScope

import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class AssetsTransactionViewModel(private val walletRepository: WalletRepository) : BaseViewModel<AssetsDetailViewState>() {
    override fun createInitialState(): AssetsDetailViewState {
        return AssetsDetailViewState(mutableStateListOf(), 1, false, false)
    }

    fun loadMoreAssetsTransaction(currency: String) {
        screenModelScope.launchEx {
            // Fetches the page after the current one, and page advances only once results arrive.
            // For example, at page 2 this fetches page 3, then page becomes 3.
            walletRepository.getAssetsTransactions(currency, uiState.value.page + 1).collect { transactions ->
                uiState.value.assetsTransactions.addAll(transactions)
                setState(PageIncrementReducer(this@AssetsTransactionViewModel, 0))
            }
        }
    }

    fun refreshAssetsTransaction(currency: String) {
        // Set before launching so the indicator shows at once, and the onError path clears it
        // again.
        setState { copy(isRefreshing = true) }
        screenModelScope.launchEx(onError = { setState { copy(isRefreshing = false) } }) {
            walletRepository.getAssetsTransactions(currency, 1).collect { transactions ->
                uiState.value.assetsTransactions.clear()
                uiState.value.assetsTransactions.addAll(transactions)
                setState { copy(isRefreshing = false) }
                setState(PageIncrementReducer(this@AssetsTransactionViewModel, 1))
            }
        }
    }
}
