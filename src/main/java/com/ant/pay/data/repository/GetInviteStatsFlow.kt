/*
 * Fetches the signed-in user's invite stats using a Bearer header from the session token; without
 * a current user it completes empty.
 */
package com.ant.pay.data.repository

import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.getInviteStatsFlow() = flow {
    val user = SessionManager.currentUser.value ?: return@flow
    val authHeader = "Bearer ${user.token}"
    val response = userApiService.inviteStats(authHeader)
    val data = response.getDataOrThrow()
    emit(data)
}
