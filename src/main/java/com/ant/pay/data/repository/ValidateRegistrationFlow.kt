/*
 * Sends an email and optional invite code for registration validation, passing a null inviteCode
 * through unchanged, and emits the unwrapped response data.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.user.ValidateRegistrationReq
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.validateRegistrationFlow(
    email: String,
    inviteCode: String?
) = flow {
    val req = ValidateRegistrationReq(email, inviteCode)
    val response = userApiService.validateRegistration(req)
    val data = response.getDataOrThrow()
    emit(data)
}
