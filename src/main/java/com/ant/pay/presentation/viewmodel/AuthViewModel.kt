/*
 * Holds login and registration form state for a screen model and runs two repository checks. The
 * initial state has empty text fields, blank error strings, the referral code hidden and agreement
 * unset, and each error setter replaces one field through copy. Both checks launch in
 * screenModelScope, send repository flow errors to showError, and pass emissions to a collector
 * that wraps the caller's callback, so results reach the screen through that callback.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx
import dev.whyoleg.cryptography.CryptographyProvider
import dev.whyoleg.cryptography.algorithms.SHA256
import kotlinx.coroutines.flow.catch

internal class AuthViewModel(
    private val userRepository: UserRepository
) : BaseViewModel<AuthViewState>() {
    override fun createInitialState(): AuthViewState {
        return AuthViewState(
            true,
            email = TextFieldValue(),
            password = TextFieldValue(),
            passwordVisible = false,
            emailError = "",
            passwordError = "",
            referralCode = TextFieldValue(),
            showReferralCode = false,
            isAgreed = false
        )
    }

    fun setEmailError(emailError: String) {
        setState { copy(emailError = emailError) }
    }

    fun setPasswordError(passwordError: String) {
        setState { copy(passwordError = passwordError) }
    }

    /**
     * The opt-in covers toHexString, which the standard library marks as experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun validateCredentials(email: String, password: String, callback: () -> Any?) {
        // Errors emitted by the repository flow are caught by catch below and end in showError.
        screenModelScope.launchEx {
            // Only the hex-encoded digest of the password is handed to the repository
            val hashedPassword = CryptographyProvider.Default
                .get(SHA256)
                .hasher().hash(password.encodeToByteArray())
            // SHA-256 always yields 32 bytes, so the repository receives a 64-character lowercase
            // hex string whatever the password's length.
            userRepository.validateCredentials(
                email,
                hashedPassword.toHexString()
            ).catch { error ->
                showError(error)
            }.collect(CredentialValidationCollector { callback() })
        }
    }

    fun validateRegistration(
        email: String,
        inviteCode: String?,
        callback: () -> Any?
    ) {
        screenModelScope.launchEx {
            // inviteCode is forwarded unchanged, so a null code reaches the repository as null.
            userRepository.validateRegistration(
                email,
                inviteCode
            ).catch { error ->
                showError(error)
            }.collect(RegistrationValidationCollector { callback() })
        }
    }
}
