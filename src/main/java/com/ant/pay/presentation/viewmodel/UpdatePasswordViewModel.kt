/*
 * Holds the password form state and sends password-change requests. createInitialState starts with
 * three empty text fields, three empty strings and three false flags. updatePassword hashes both
 * inputs and calls the repository, then hands emissions to UpdatePasswordCollector. catch only
 * sees upstream failures and shows them through showError, so an exception thrown inside the
 * collector is not caught there.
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

/**
 * The opt-in is needed because ByteArray.toHexString is experimental in the Kotlin standard
 * library.
 */
@OptIn(ExperimentalStdlibApi::class)
class UpdatePasswordViewModel(
    private val userRepository: UserRepository
) : BaseViewModel<ResetPasswordState2>() {

    override fun createInitialState(): ResetPasswordState2 {
        return ResetPasswordState2(
            TextFieldValue(),
            TextFieldValue(),
            TextFieldValue(),
            "",
            "",
            "",
            false,
            false,
            false
        )
    }

    fun updatePassword(oldPassword: String, newPassword: String) {
        // Runs in screenModelScope, so the request is cancelled when this screen model is
        // disposed. Both passwords are sent as SHA-256 hex digests.
        screenModelScope.launchEx {
            // One hasher serves both calls, because each hash call digests its whole byte array on
            // its own.
            val hasher = CryptographyProvider.Default.get(SHA256).hasher()
            userRepository.updatePassword(
                hasher.hash(oldPassword.encodeToByteArray()).toHexString(),
                hasher.hash(newPassword.encodeToByteArray()).toHexString()
            )
                .catch { showError(it) }
                .collect(UpdatePasswordCollector(this@UpdatePasswordViewModel))
        }
    }
}
