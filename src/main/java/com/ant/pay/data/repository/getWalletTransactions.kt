/*
 * Fetches one page of transactions for a currency when collected, forwarding currency, pageSize
 * and page in that order with the Bearer token and emitting getDataOrThrow's result.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletTransactions(currency: String, pageSize: Int, page: Int): Flow<Any?> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.getWalletTransactions(token, currency, pageSize, page)
        emit(response.getDataOrThrow())
    }
}
