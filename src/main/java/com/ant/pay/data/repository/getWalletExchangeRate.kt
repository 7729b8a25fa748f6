/*
 * Fetches the rate for converting one currency to another when collected; from and to are
 * forwarded unchanged, and nothing is emitted without a signed-in user.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletExchangeRate(from: String, to: String): Flow<Any?> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.walletExchangeRate(token, from, to)
        emit(response.getDataOrThrow())
    }
}
