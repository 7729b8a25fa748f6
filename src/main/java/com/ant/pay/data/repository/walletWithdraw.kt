/*
 * Submits a withdrawal to an address on a given chain each time the flow is collected and emits
 * getDataOrThrow's result; nothing is sent without a signed-in user.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.wallet.WalletWithdrawReq
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@OptIn(ExperimentalTime::class)
internal fun WalletRepository.walletWithdraw(chainId: String, amount: String, address: String, currency: String): Flow<Any?> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        // An amount of "10.5" becomes 10.5 and non-numeric text throws; the idempotency key is the
        // collection time in epoch milliseconds.
        val req = WalletWithdrawReq(
            chainId = chainId,
            amount = amount.toDouble(),
            address = address,
            currency = currency,
            idempotencyKey = Clock.System.now().toEpochMilliseconds().toString(),
        )
        val response = walletApiService.walletWithdraw(token, req)
        emit(response.getDataOrThrow())
    }
}
