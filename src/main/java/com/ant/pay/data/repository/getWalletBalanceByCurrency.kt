/*
 * Fetches one currency's balance in a cold flow: each collection reads the current user, sends a
 * Bearer token with the currency, and emits getDataOrThrow's result.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletBalanceByCurrency(currency: String): Flow<Any?> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.getWalletBalanceByCurrency(token, currency)
        emit(response.getDataOrThrow())
    }
}
