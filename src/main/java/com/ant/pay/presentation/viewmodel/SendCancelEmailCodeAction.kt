/*
 * Requests a card-cancel email code for the signed-in user's address, reporting flow errors
 * through showError and calling success from a ResponseStateCollector.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailCodeType
import kotlinx.coroutines.flow.catch

/**
 * SendCancelEmailCodeAction — 发送注销邮箱验证码
 *
 * CardCancelViewModel 的邮箱验证码发送逻辑。
 */
class SendCancelEmailCodeAction(
    private val viewModel: CardCancelViewModel,
    private val success: () -> Any?
) {
    suspend fun invoke() {
        val user = SessionManager.currentUser.value
        // With no current user, nothing is requested, no error is shown and success is never
        // called.
        if (user != null) {
            viewModel.userRepository.getEmailCode(EmailCodeReq(user.email, EmailCodeType.CARD_CANCEL.type))
                .catch { e -> viewModel.showError(e) }
                .collect(ResponseStateCollector { success() })
        }
    }
}
