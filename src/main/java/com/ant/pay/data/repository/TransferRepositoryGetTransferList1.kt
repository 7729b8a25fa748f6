/*
 * Fetches one page of the user's transfer list and emits the unwrapped response, passing page and
 * pageSize to the service unchanged.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.network.service.TransferApiServiceImpl
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.getTransferListBody(
    transferRepository: TransferRepository,
    page: Int,
    pageSize: Int
) {
    val user = SessionManager.currentUser.value ?: return
    // The header value is "Bearer " plus the session token; for example, token abc gives "Bearer
    // abc".
    val response =
        (transferRepository.transferApiService as TransferApiServiceImpl).getTransferList(
            "Bearer ${user.token}",
            page,
            pageSize
        )
    emit(response.getDataOrThrow())
}
