/*
 * Fetches the available exchange pairs each time the flow is collected.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletExchangePairs(): Flow<List<*>> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.walletExchangePairs(token)
        // Null data is replaced by an empty list, so a signed-in collector receives a list rather
        // than null.
        val list = response.getDataOrThrow() ?: emptyList()
        emit(list)
    }
}
