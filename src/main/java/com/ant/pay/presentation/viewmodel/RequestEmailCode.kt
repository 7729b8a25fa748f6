/*
 * Requests a transfer email code for the signed-in user's address; failures go to
 * onEmailCodeError, and the caller's callback is handed to ResponseStateCollector.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailCodeType
import kotlinx.coroutines.flow.catch

internal suspend fun AlipayTransferViewModel.requestEmailCode(success: () -> Any?) {
    // Without a current user the request is never sent and success is not invoked.
    val user = SessionManager.currentUser.value ?: return
    userRepository.getEmailCode(EmailCodeReq(user.email, EmailCodeType.TRANSFER.type))
        .catch { onEmailCodeError(it) }
        .collect(ResponseStateCollector { success() })
}
