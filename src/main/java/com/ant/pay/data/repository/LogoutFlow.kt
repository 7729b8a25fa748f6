/*
 * Logs out the signed-in user by sending the session token as a Bearer header and emits the
 * unwrapped response; without a current user nothing is sent or emitted.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.user.LogoutResp
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.logoutFlow(): Flow<LogoutResp?> = flow {
    val user = SessionManager.currentUser.value ?: return@flow
    val authHeader = "Bearer ${user.token}"
    val response = userApiService.logOut(authHeader)
    val data = response.getDataOrThrow()
    emit(data)
}
