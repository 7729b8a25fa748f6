package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.presentation.viewmodel.base.ViewModelBase
import com.ant.pay.utils.ext.launchEx
import dev.fentefen.cryptography.CryptographyProvider
import kotlinx.coroutines.flow.catch

internal class AuthViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {
    override fun createInitialState(): ViewModelBase {
        return AuthViewState(
            true,
            email = TextFieldValue(),
            password = TextFieldValue(),
            showPassword = false,
            emailError = "",
            passwordError = "",
            invitationCode = TextFieldValue(),
            isValidEmail = false,
            isError = false
        )
    }

    /**
     * The cast relies on createInitialState returning AuthViewState; any other state type throws
     * ClassCastException here.
     */
    fun setEmailError(emailError: String) {
        setState { state -> (state as AuthViewState).copy(emailError = emailError) }
    }

    fun setPasswordError(passwordError: String) {
        setState { state -> (state as AuthViewState).copy(passwordError = passwordError) }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun validateCredentials(email: String, password: String, callback: () -> Unit) {
        // Exceptions thrown in this block, such as a failing hash, go to this handler. Errors
        // emitted by the repository flow are caught by catch below, so both end in showError.
        launchEx(screenModelScope, { throwable ->
            showError(throwable)
        }) {
            // Only the hex-encoded digest of the password is handed to the repository
            val hashedPassword = CryptographyProvider.Default
                .get(dev.fentefen.cryptography.algorithms.a_2.s)
                .hasher().hash(password.encodeToByteArray())
            // toHexString writes each digest byte as two lowercase hex digits, so an n-byte digest
            // becomes a 2n-character string.
            userRepository.validateCredentials(
                email,
                hashedPassword.toHexString()
            ).catch { error ->
                showError(error)
            }.collect(CredentialValidationCollector(callback))
        }
    }

    /**
     * A null inviteCode is passed to the repository unchanged.
     */
    fun validateRegistration(
        email: String,
        inviteCode: String?,
        callback: () -> Unit
    ) {
        launchEx(screenModelScope, { throwable ->
            showError(throwable)
        }) {
            userRepository.validateRegistration(
                email,
                inviteCode
            ).catch { error ->
                showError(error)
            }.collect(RegistrationValidationCollector(callback))
        }
    }
}
