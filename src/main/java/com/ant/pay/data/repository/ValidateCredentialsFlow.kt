/*
 * Sends an email and password to the server for validation with no auth header, emitting the
 * unwrapped response data once per collection.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.user.ValidateCredentialReq
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.validateCredentialsFlow(
    email: String,
    password: String
) = flow {
    val req = ValidateCredentialReq(email, password)
    val response = userApiService.validateCredentials(req)
    val data = response.getDataOrThrow()
    emit(data)
}
