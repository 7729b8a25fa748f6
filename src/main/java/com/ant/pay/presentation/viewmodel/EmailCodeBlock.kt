/*
 * Requests an email code of the card-sensitive type for the current user's address, calling
 * success through ResponseStateCollector and sending failures to showError.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailCodeType
import kotlinx.coroutines.flow.catch

internal suspend fun CardViewModel.emailCodeBlock(success: () -> Unit) {
    // No current user means no request.
    SessionManager.currentUser.value?.let {
        userRepository.getEmailCode(
            EmailCodeReq(
                email = it.email,
                type = EmailCodeType.CardSensitive.type
            )
        )
            .catch { error ->
                showError(error)
            }
            .collect(ResponseStateCollector(success))
    }
}
