/*
 * Loads the user's own subscriptions and emits them as a list, using the same token, cast and
 * unwrap steps as the other transfer bodies.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.network.service.TransferApiServiceImpl
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<*>>.subscriptionMyBody(
    transferRepository: TransferRepository
) {
    val user = SessionManager.currentUser.value ?: return
    val response =
        (transferRepository.transferApiService as TransferApiServiceImpl).subscriptionMy(
            "Bearer ${user.token}"
        )
    // A null result is replaced by an empty list before it is emitted.
    emit(response.getDataOrThrow() as List<*>? ?: emptyList<Any>())
}
