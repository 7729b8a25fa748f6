package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.EmailCodeReq
import com.ant.pay.data.domains.user.EmailCodeType
import kotlinx.coroutines.flow.catch

/**
 * Does nothing when no user is signed in. success runs only through the collector, never here.
 */
private suspend fun AlipayTransferViewModel.requestEmailCode(success: () -> Unit) {
    val user = SessionManager.currentUser.value ?: return
    // catch sits before collect, so it handles repository flow errors only, not collector errors.
    userRepository.sendEmailCode(EmailCodeReq(user.email, EmailCodeType.TRANSFER.type))
        .catch { onEmailCodeError(it) }
        .collect(ResponseStateCollector(success))
}
