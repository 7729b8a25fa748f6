/*
 * Checks the email and password in the current auth state and writes any error to the view model.
 * Only when no check fails does it ask the view model to validate registration (kind 0) or
 * credentials (any other kind), handing over an AuthNavigationAction. Each field shows at most one
 * error: the first check that fails in its when.
 */
package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.viewmodel.AuthViewModel
import com.ant.pay.presentation.viewmodel.AuthViewState
import app.locale.AppStrings

internal class AuthSubmitAction2(
    private val viewModel: AuthViewModel,
    private val strings: AppStrings,
    private val state: State<AuthViewState>,
    private val navigator: Navigator,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The state is read once, so every check and every submitted value come from the same
        // snapshot.
        val current = state.value
        var hasError = false

        // A when stops at its first matching branch, so an empty email reports only the empty
        // error and never the invalid one as well.
        when {
            current.email.text.isEmpty() -> {
                viewModel.setEmailError(strings.emailEmptyError())
                hasError = true
            }
            current.email.text.isBlank() ||
                !Regex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")
                    .matches(current.email.text) -> {
                viewModel.setEmailError(strings.emailInvalidError())
                hasError = true
            }
        }

        // Kind 0 submits the email and referral code. The password is checked here but is not
        // passed on.
        if (kind == 0) {
            val pw = current.password.text
            when {
                pw.isEmpty() -> {
                    viewModel.setPasswordError(strings.passwordEmptyError())
                    hasError = true
                }
                pw.length < 8 -> {
                    viewModel.setPasswordError(strings.passwordTooShortError())
                    hasError = true
                }
                // Example: "abcdefgh" is 8 characters long but has no uppercase letter, so it gets
                // the weak-password error.
                !(pw.any { it.isUpperCase() } && pw.any { it.isLowerCase() }) -> {
                    viewModel.setPasswordError(strings.passwordWeakError())
                    hasError = true
                }
            }

            // hasError collects failures from both the email and the password, so any single error
            // blocks the call.
            if (!hasError) {
                viewModel.validateRegistration(
                    current.email.text,
                    current.referralCode.text,
                    AuthNavigationAction(navigator, state, 1)
                )
            }
        } else {
            val pw = current.password.text
            when {
                pw.isEmpty() -> {
                    viewModel.setPasswordError(strings.passwordEmptyError())
                    hasError = true
                }
                pw.length < 8 -> {
                    viewModel.setPasswordError(strings.passwordTooShortError())
                    hasError = true
                }
                !(pw.any { it.isUpperCase() } && pw.any { it.isLowerCase() }) -> {
                    viewModel.setPasswordError(strings.passwordWeakError())
                    hasError = true
                }
            }

            if (!hasError) {
                // Other kinds pass the email and password, with navigation action kind 0 instead
                // of 1.
                viewModel.validateCredentials(
                    current.email.text,
                    current.password.text,
                    AuthNavigationAction(navigator, state, 0)
                )
            }
        }
    }
}
