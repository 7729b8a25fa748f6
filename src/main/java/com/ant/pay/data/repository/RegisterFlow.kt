/*
 * Registers an account, then fetches its profile with the token the registration returned,
 * emitting either one Success carrying that token or one Error.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.RegisterReq
import com.ant.pay.data.domains.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.registerFlow(
    registerReq: RegisterReq,
): Flow<ResponseState<User>> = flow {
    val api = userApiService
    val response = api.register(registerReq)

    // A failure or missing data ends the flow with the register response's code and message,
    // before any profile call.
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
        // The profile is mapped to a User and given the registration token, which is the one sent
        // as "Bearer <token>" above.
        val userEntity = me.data.toUser().copy(token = response.data.token)
        emit(ResponseState.Success(userEntity))
    } else {
        emit(ResponseState.Error(
            code = me.code,
            message = me.message
        ))
    }
}
