/*
 * Subscribes the signed-in user with a code wrapped in TransferSubscribeReq, then emits the
 * unwrapped reply.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.transfer.TransferSubscribeReq
import com.ant.pay.data.network.service.TransferApiServiceImpl
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.subscriptionSubscribeBody(
    transferRepository: TransferRepository,
    code: String
) {
    // Without a session user the function returns before any request, so no network call is made
    // and nothing is emitted.
    val user = SessionManager.currentUser.value ?: return
    val response =
        (transferRepository.transferApiService as TransferApiServiceImpl).subscriptionSubscribe(
            "Bearer ${user.token}",
            TransferSubscribeReq(
                code
            )
        )
    emit(response.getDataOrThrow())
}
