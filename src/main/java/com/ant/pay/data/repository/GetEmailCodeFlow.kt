/*
 * Requests an email code for the given request and emits the response once, converted by
 * toResponseState; no signed-in user is needed.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.utils.ext.toResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.getEmailCodeFlow(emailCodeReq: EmailCodeReq): Flow<ResponseState<Unit>> = flow {
    val response = userApiService.getEmailCode(emailCodeReq)
    emit(response.toResponseState())
}
