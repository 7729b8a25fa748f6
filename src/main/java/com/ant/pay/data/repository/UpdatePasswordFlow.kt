/*
 * Changes the signed-in user's password by sending the old and new values with a Bearer header
 * from the session token, then emits the unwrapped response data.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.user.UpdatePasswordReq
import com.ant.pay.data.domains.user.UpdatePasswordResp
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.updatePasswordFlow(
    oldPassword: String,
    newPassword: String,
): Flow<UpdatePasswordResp?> = flow {
    // Without a current user, no request is made and the flow completes without a value.
    val user = SessionManager.currentUser.value ?: return@flow
    val authHeader = "Bearer ${user.token}"
    val req = UpdatePasswordReq(oldPassword = oldPassword, newPassword = newPassword)
    val response = userApiService.updatePassword(authHeader, req)
    emit(response.getDataOrThrow())
}
