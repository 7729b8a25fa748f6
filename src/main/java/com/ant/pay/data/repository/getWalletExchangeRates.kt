/*
 * Fetches all exchange rates when collected and emits only the rates list from the response.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletExchangeRates(): Flow<List<*>> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.walletExchangeRates(token)
        val resp = response.getDataOrThrow()
        // Null data or a null rates field yields an empty list.
        val rates = resp?.rates ?: emptyList()
        emit(rates)
    }
}
