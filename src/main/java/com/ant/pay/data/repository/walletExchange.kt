/*
 * Submits a currency exchange each time the flow is collected, posting a request with a Bearer
 * token and emitting getDataOrThrow's result.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.wallet.WalletExchangeReq
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@OptIn(ExperimentalTime::class)
internal fun WalletRepository.walletExchange(amount: String, fromCurrency: String, toCurrency: String): Flow<Any?> {
    return flow {
        val user = SessionManager.currentUser.value ?: return@flow
        val token = "Bearer ${user.token}"
        val req = WalletExchangeReq(
            amount = amount.toDouble(),
            fromCurrency = fromCurrency,
            toCurrency = toCurrency,
            idempotencyKey = Clock.System.now().toEpochMilliseconds().toString(),
        )
        val response = walletApiService.walletExchange(token, req)
        emit(response.getDataOrThrow())
    }
}
