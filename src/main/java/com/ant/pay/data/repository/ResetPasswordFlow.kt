/*
 * Sends a password reset request and emits the response once as a ResponseState; unlike
 * updatePasswordFlow, it needs no signed-in user or auth header.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.PasswordReq
import com.ant.pay.utils.ext.toResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.resetPasswordFlow(
    resetPasswordReq: PasswordReq
): Flow<ResponseState<Unit>> = flow {
    val response = userApiService.resetPassword(resetPasswordReq)
    emit(response.toResponseState())
}
