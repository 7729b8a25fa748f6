/*
 * Holds the reset-password screen state and starts its two requests in the screen model scope.
 * sendCode asks for an email code and then runs the given action. resetPassword hands its inputs
 * to resetPasswordFlow. Both launch through launchEx with a loading handler.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.repository.UserRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

/**
 * ViewModel for handling reset password UI state and business logic.
 */
class ResetPasswordViewModel(
    val userRepository: UserRepository
) : BaseViewModel<ResetPasswordState>() {

    /**
     * Starts in the Loading response state with empty text fields, empty strings and both flags
     * false.
     */
    override fun createInitialState(): ResetPasswordState {
        return ResetPasswordState(
            ResponseState.Loading,
            TextFieldValue(),
            TextFieldValue(),
            "",
            "",
            TextFieldValue(),
            "",
            false,
            false
        )
    }

    fun sendCode(email: String, action: () -> Any?) {
        screenModelScope.launchEx(onLoading = LambdaSingleton(26)) {
            // The action runs inside the callback given to requestEmailCodeAndCollect, so that
            // method decides when it runs.
            requestEmailCodeAndCollect(email) { action() }
        }
    }

    /**
     * The inputs are not checked here; they reach resetPasswordFlow exactly as given.
     */
    fun resetPassword(email: String, emailCode: String, confirmPassword: String) {
        screenModelScope.launchEx(onLoading = LambdaSingleton(27)) {
            resetPasswordFlow(confirmPassword, email, emailCode)
        }
    }

}
