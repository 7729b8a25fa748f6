/*
 * Fetches one page of the signed-in user's invite records, with page and pageSize passed through
 * unchanged and a Bearer header from the session token.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.getInviteRecordsFlow(page: Int, pageSize: Int) = flow {
    // With no user, the flow ends without a value.
    val user = SessionManager.currentUser.value ?: return@flow
    val authHeader = "Bearer ${user.token}"
    val response = userApiService.inviteRecords(authHeader, page, pageSize)
    val data = response.getDataOrThrow()
    emit(data)
}
