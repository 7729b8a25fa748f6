/*
 * Requests a reset-password email code. Failures caught by catch go to onEmailCodeError, and
 * emitted responses go to a collector that wraps success.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailCodeType
import kotlinx.coroutines.flow.catch

internal suspend fun ResetPasswordViewModel.requestEmailCodeAndCollect(email: String, success: () -> Unit) {
    userRepository.getEmailCode(
        EmailCodeReq(email = email, type = EmailCodeType.ResetPassword.type)
    )
        .catch { e -> onEmailCodeError(e) }
        .collect(ResponseStateCollector(success))
}
