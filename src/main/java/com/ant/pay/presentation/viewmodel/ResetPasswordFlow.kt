/*
 * Hashes the confirmed password with SHA-256 and turns the digest into a lowercase hex string. It
 * sends that string with the email and code to resetPassword, so the request carries only the
 * digest. Errors go to onResetPasswordError and responses to ResetPasswordStateCollector.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.user.PasswordReq
import dev.whyoleg.cryptography.CryptographyProvider
import dev.whyoleg.cryptography.algorithms.SHA256
import kotlinx.coroutines.flow.catch

/**
 * 重置密码流程
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun ResetPasswordViewModel.resetPasswordFlow(confirmPassword: String, email: String, emailCode: String) {
    val hashedPassword = CryptographyProvider.Default.get(SHA256)
        .hasher()
        .hash(confirmPassword.encodeToByteArray())
        .let { it.toHexString() }
    userRepository.resetPassword(
        PasswordReq(
            email = email,
            code = emailCode,
            newPassword = hashedPassword
        )
    )
        .catch { e -> onResetPasswordError(e) }
        .collect(ResetPasswordStateCollector(this))
}
