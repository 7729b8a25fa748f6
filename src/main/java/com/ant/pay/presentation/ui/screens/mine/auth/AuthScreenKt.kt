package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.AuthViewModel
import com.ant.pay.presentation.viewmodel.AuthViewState

// Prefills the invitation code field when a code was handed to the screen.
internal fun applyInvitationCode(invitationCode: String?, viewModel: AuthViewModel, viewState: State<AuthViewState>) {
    // A null code leaves the state untouched.
    invitationCode?.let {
        // The code belongs to sign-up, so login mode is switched off first.
        if (viewState.value.isLogin) {
            viewModel.setState { copy(isLogin = false) }
        }
        // Puts the cursor after the last character, e.g. a 6-character code gives TextRange(6).
        val value = TextFieldValue(it, TextRange(it.length))
        viewModel.setState { copy(referralCode = value) }
        // Locked only after the code is filled in; the field is opened so the code shows.
        viewModel.setState { copy(isInvitationCodeLocked = true, showReferralCode = true) }
    }
}
