/*
 * Fetches all wallet balances in a cold flow; if no user is signed in when it is collected, the
 * flow completes without emitting anything.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WalletRepository.getWalletBalances(): Flow<Any?> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val response = walletApiService.getWalletBalance(token)
        emit(response.getDataOrThrow())
    }
}
