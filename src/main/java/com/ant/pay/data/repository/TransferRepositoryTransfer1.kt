/*
 * Sends a transfer for the signed-in user by packing amount, purpose, recipient id, type and
 * verification code into TransferReq, then emits the unwrapped reply.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.transfer.TransferReq
import com.ant.pay.data.network.service.TransferApiServiceImpl
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.transferBody(
    transferRepository: TransferRepository,
    amount: Double,
    purpose: String,
    recipientId: String,
    type: String,
    verificationCode: String
) {
    val user = SessionManager.currentUser.value ?: return
    // TransferReq takes its arguments by position, so their order here must match its constructor.
    val response = (transferRepository.transferApiService as TransferApiServiceImpl).transfer(
        "Bearer ${user.token}",
        TransferReq(
            amount,
            purpose,
            recipientId,
            type,
            verificationCode
        )
    )
    emit(response.getDataOrThrow())
}
