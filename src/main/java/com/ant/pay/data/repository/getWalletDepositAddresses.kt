/*
 * Fetches deposit addresses for the fixed currency "USDT" each time the flow is collected.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletDepositAddresses(): Flow<List<*>> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.getWalletDepositAddresses(token, "USDT")
        val resp = response.getDataOrThrow()
        // Null data or a null address list is emitted as an empty list instead.
        val addresses = resp?.addresses ?: emptyList()
        emit(addresses)
    }
}
