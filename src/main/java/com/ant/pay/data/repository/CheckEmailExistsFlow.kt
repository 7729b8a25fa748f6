/*
 * Asks the server whether an email is already registered and emits the unwrapped response data
 * once each time this cold flow is collected.
 */
package com.ant.pay.data.repository

import com.ant.pay.data.domains.user.EmailExistReq
import com.ant.pay.data.domains.user.EmailExistResp
import com.ant.pay.utils.ext.getDataOrThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepository.checkEmailExistsFlow(email: String): Flow<EmailExistResp?> = flow {
    val response = userApiService.checkEmailExists(EmailExistReq(email))
    val data = response.getDataOrThrow()
    emit(data)
}
