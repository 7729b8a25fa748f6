/*
 * Creates an Alipay transfer recipient for the signed-in user and emits the unwrapped response
 * into the calling flow. The bearer token comes from the session user.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.transfer.CreateTransferAlipayRecipientRep
import com.ant.pay.data.network.service.TransferApiServiceImpl
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.createTransferAlipayAccountBody(
    transferRepository: TransferRepository,
    alipayAccount: String,
    firstName: String,
    lastName: String,
    phoneNumber: String
) {
    // With no current user the body returns early, so the flow completes without emitting
    // anything.
    val user = SessionManager.currentUser.value ?: return
    val response =
        (transferRepository.transferApiService as TransferApiServiceImpl).createTransferAlipayAccount(
            "Bearer ${user.token}",
            CreateTransferAlipayRecipientRep(
                alipayAccount,
                firstName,
                lastName,
                phoneNumber
            )
        )
    emit(response.getDataOrThrow())
}
