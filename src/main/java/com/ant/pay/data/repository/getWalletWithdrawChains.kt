/*
 * Fetches the withdrawal chains for a currency each time the flow is collected.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletWithdrawChains(currency: String): Flow<List<*>> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.getWalletWithdrawChains(token, currency)
        // Null data becomes an empty list; without a signed-in user, the flow completes with no
        // emission at all.
        val list = response.getDataOrThrow() ?: emptyList()
        emit(list)
    }
}
