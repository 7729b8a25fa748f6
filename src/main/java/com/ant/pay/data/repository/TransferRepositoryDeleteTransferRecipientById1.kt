/*
 * Deletes a transfer recipient by id for the signed-in user and emits the unwrapped server reply
 * into the flow.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.network.service.TransferApiServiceImpl
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.deleteTransferRecipientByIdBody(
    transferRepository: TransferRepository,
    id: String
) {
    val user = SessionManager.currentUser.value ?: return
    // The cast requires the repository's service to be TransferApiServiceImpl; any other
    // implementation throws ClassCastException here.
    val response =
        (transferRepository.transferApiService as TransferApiServiceImpl).deleteTransferRecipientById(
            "Bearer ${user.token}",
            id
        )
    emit(response.getDataOrThrow())
}
