package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.AuthViewModel
import com.ant.pay.presentation.viewmodel.AuthViewState

/**
 * One callback per input, chosen by kind: 0 email, 1 password, 3 referral code. These write into
 * the view model and return Unit. Kinds 4 and 5 are the reducers that flip the referral field and
 * the password visibility.
 */
internal class AuthScreenCallbacks(
    private val viewModel: AuthViewModel,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(state: Any?): Any {
        return when (kind) {
            0 -> {
                val value = state as TextFieldValue
                viewModel.setState { copy(email = value) }
                Unit
            }
            1 -> {
                val value = state as TextFieldValue
                viewModel.setState { copy(password = value) }
                Unit
            }
            3 -> {
                val value = state as TextFieldValue
                viewModel.setState { copy(referralCode = value) }
                Unit
            }
            4 -> {
                // Kind 4 and any other value leave the view model untouched. They return a copy of
                // the given state with the flag flipped from the view model's current value, not
                // the argument's. An argument of the wrong type throws ClassCastException.
                val s = state as AuthViewState
                s.copy(showReferralCode = !viewModel.uiState.value.showReferralCode)
            }
            else -> {
                val s = state as AuthViewState
                s.copy(passwordVisible = !viewModel.uiState.value.passwordVisible)
            }
        }
    }
}
