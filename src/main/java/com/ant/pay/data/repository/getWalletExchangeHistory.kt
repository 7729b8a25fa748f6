/*
 * Fetches one page of exchange history when collected, passing pageSize and page through unchanged
 * after the Bearer token; it emits nothing if no user is signed in.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletExchangeHistory(pageSize: Int, page: Int): Flow<Any?> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.walletExchangeHistory(token, pageSize, page)
        emit(response.getDataOrThrow())
    }
}
