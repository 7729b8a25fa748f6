/*
 * Logs in, then fetches the user's profile with the new token, emitting either a single Success
 * with the token attached or a single Error.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.LoginReq
import com.ant.pay.data.domains.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.loginFlow(
    loginReq: LoginReq,
): Flow<ResponseState<User>> = flow {
    val api = userApiService
    val response = api.login(loginReq)

    // A failed or data-less login stops here, so getUserInfo is never called.
    if (!response.isSuccess() || response.data == null) {
        emit(ResponseState.Error(
            code = response.code,
            message = response.message
        ))
        return@flow
    }

    val authHeader = "Bearer ${response.data.token}"
    
    val me = api.getUserInfo(authHeader)

    if (me.isSuccess() && me.data != null) {
        // The User takes its token from the login response, which is the same token sent as
        // "Bearer <token>" to getUserInfo.
        val userEntity = me.data.toUser().copy(token = response.data.token)
        emit(ResponseState.Success(userEntity))
    } else {
        emit(ResponseState.Error(
            code = me.code,
            message = me.message
        ))
    }
}
