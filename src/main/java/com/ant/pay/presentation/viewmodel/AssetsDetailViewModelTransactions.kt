/*
 * Pages a currency's wallet transactions into the UI state: loading more appends the stored page's
 * results, and refreshing replaces the list with page 1. Both store the next page to request, set
 * endReached when a fetch returns nothing, and send flow errors to showError.
 */
package com.ant.pay.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun com.ant.pay.presentation.viewmodel.AssetsTransactionViewModel.loadMoreAssetsTransaction(
    currency: kotlin.String
) {
    viewModelScope.launch {
        // Read once before fetching, so every emission stores this value plus one; fetching page 3
        // stores 4.
        val page = uiStateAlias.value.page
        walletRepository.getWalletTransactions(currency, page).catch { e ->
            showError(e)
        }.collect { transactions ->
            withContext(Dispatchers.Main) {
                _uiState.update {
                    it.copy(
                        transactions = it.transactions + transactions,
                        endReached = transactions.isEmpty(),
                        page = page + 1
                    )
                }
            }
        }
    }
}

internal fun com.ant.pay.presentation.viewmodel.AssetsTransactionViewModel.refreshAssetsTransaction(
    currency: kotlin.String
) {
    viewModelScope.launch {
        walletRepository.getWalletTransactions(currency, page = 1).catch { e ->
            showError(e)
        }.collect { transactions ->
            withContext(Dispatchers.Main) {
                // Page 1 was just loaded, so the next load-more asks for page 2.
                _uiState.update { it.copy(transactions = transactions, page = 2, endReached = transactions.isEmpty()) }
            }
        }
    }
}
