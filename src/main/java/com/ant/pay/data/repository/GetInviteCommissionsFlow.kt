/*
 * Fetches one page of invite commissions for the signed-in user, sending the session token as a
 * Bearer header.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.getInviteCommissionsFlow(page: Int, pageSize: Int) = flow {
    // With no current user, the flow completes without emitting anything.
    val user = SessionManager.currentUser.value ?: return@flow
    val authHeader = "Bearer ${user.token}"
    val response = userApiService.inviteCommissions(authHeader, page, pageSize)
    val data = response.getDataOrThrow()
    emit(data)
}
