/*
 * Renders the password-reset form (new password, confirmation, emailed code) and sends its actions
 * to ResetPasswordViewModel. ResetPasswordContent collects the view model's state and keeps a
 * local countdown, and it hands both holders, not their values, to the top-level helpers, so a
 * click reads what is current at that moment. sendResetCode asks for a code through
 * SendCodeAction, which receives the countdown holder. submitResetPassword checks every field,
 * writes per-field errors into the state, and calls resetPassword only if all checks pass. The
 * result comes back through resetState and is handled during composition.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.screens.mine.auth.AuthEmailCodeField
import com.ant.pay.presentation.ui.screens.mine.auth.AuthTextField
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ant.pay.presentation.ui.screens.mine.auth.SendCodeAction
import com.ant.pay.presentation.viewmodel.FlagStateUpdater
import com.ant.pay.presentation.viewmodel.ResetPasswordState
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen

@Composable
fun ResetPasswordContent(
    screen: ResetPasswordScreen,
    email: String,
    viewModel: ResetPasswordViewModel = screen.koinScreenModel(),
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current
) {
    // Kept as a State as well as delegated below, so submitResetPassword can read state.value when
    // the click happens instead of a snapshot taken at composition.
    val stateHolder = viewModel.uiStateAlias.collectAsState()
    val state by stateHolder
    
    // Seconds left before another code may be sent; 0 means sending is allowed. remember keeps it
    // across recompositions only, so it starts from 0 again when this content leaves composition
    // and returns.
    val countdownState = remember { mutableStateOf(0) }
    val countdown by countdownState
    
    // Keyed on countdown: every new value cancels the running effect and starts
    // resetPasswordCountdown again with the same holder. It also runs once on first composition,
    // when the value is 0.
    LaunchedEffect(countdown) {
        resetPasswordCountdown(countdownState)
    }
    
    // This runs in the composition body, not in an effect, so the matching branch runs again on
    // every recomposition while resetState is unchanged. Loading does nothing, so it also serves
    // as the resting value.
    when (val resetState = state.resetState) {
        is ResponseState.Error -> {
            // Shows the message, then sets resetState back to Loading.
            SessionManager.showToast(resetState.message)
            viewModel.setState(FlagStateUpdater(20))
        }
        ResponseState.Loading -> {}
        is ResponseState.Success -> {
            // Back to the sign-in screen the reset started from.
            navigator.popUntil { it is AuthScreen }
        }
    }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar("", null)
        
        // weight(1f) gives this column the height left under the TopBar, and verticalScroll lets
        // the form scroll when that height is too small for all fields.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = strings.resetPasswordTitle(),
                style = appTextM1().copy(
                    fontSize = 28.sp
                )
            )
            
            AppSpacerV(32.dp)
            
            // remember(viewModel) keeps the same callback objects across recompositions and builds
            // new ones only if the view model instance changes. The numbers set this field apart
            // from the confirmation field (0 and 1) and the code field (2).
            AuthTextField(
                label = strings.newPasswordLabel(),
                value = state.newPassword,
                onValueChange = remember(viewModel) { PasswordFieldCallback(viewModel, 1) },
                placeholder = strings.newPasswordHint(),
                icon = AppDrawables.passwordIcon,
                keyboard = KeyboardType.Password,
                isHidden = true,
                showTrailingIcon = state.isNewPasswordVisible,
                onTrailingIconClick = remember(viewModel) { DispatchAction(viewModel, 0) },
                supportingText = state.newPasswordError
            )
            
            AppSpacerV(16.dp)
            
            // Same setup as the field above with the other pair of numbers. Its visibility flag
            // and error come from their own state fields, separate from the new password's.
            AuthTextField(
                label = strings.confirmPasswordLabel(),
                value = state.confirmPassword,
                onValueChange = remember(viewModel) { PasswordFieldCallback(viewModel, 0) },
                placeholder = strings.confirmPasswordHint(),
                icon = AppDrawables.passwordIcon,
                keyboard = KeyboardType.Password,
                isHidden = true,
                showTrailingIcon = state.isConfirmPasswordVisible,
                onTrailingIconClick = remember(viewModel) { DispatchAction(viewModel, 1) },
                supportingText = state.confirmPasswordError
            )
            
            AppSpacerV(16.dp)
            
            // The label is the localized prefix with the address appended as is; no separator is
            // added here.
            AuthEmailCodeField(
                label = strings.emailCodeLabel() + email,
                value = state.emailCode,
                onValueChange = remember(viewModel) { PasswordFieldCallback(viewModel, 2) },
                placeholder = strings.emailCodeHint(),
                icon = AppDrawables.emailCodeIcon(),
                keyboard = KeyboardType.Number,
                trailingContent = {
                    // Send-code action; disabled while the countdown runs. The countdown starts
                    // only on success, so a failed send leaves the text clickable for a retry.
                    Text(
                        text = if (countdown > 0) "${countdown}s" else strings.sendCode(),
                        style = appTextR1().copy(
                            color = if (countdown > 0) AppTheme.colors.disabledText else ColorPalette.PrimaryOrange,
                            fontSize = 14.sp
                        ),
                        modifier = Modifier.clickable(
                            enabled = countdown == 0,
                            onClick = { sendResetCode(viewModel, strings, countdownState, email) }
                        )
                    )
                },
                supportingText = state.emailCodeError
            )
            
            AppSpacerV(32.dp)
            
            // The button checks only that the fields are non-empty, not length or format. For
            // example, "abc" in all three fields enables it, and the click then sets the
            // passwordTooShort error.
            AppButton(
                shape = RoundedCornerShape(8.dp),
                enabled = state.newPassword.text.isNotEmpty() && state.confirmPassword.text.isNotEmpty() && state.emailCode.text.isNotEmpty(),
                onClick = { submitResetPassword(viewModel, strings, stateHolder, email) }
            ) {
                Text(text = strings.next())
            }
        }
    }
}

/**
 * Send-code click of the reset screen: a new code is only requested once the previous countdown
 * has run out.
 */
fun sendResetCode(viewModel: ResetPasswordViewModel, s: AppStrings, countdown: MutableState<Int>, email: String) {
    // The clickable's enabled flag already blocks clicks while a countdown runs. This check reads
    // the holder's value again at click time.
    if (countdown.value == 0) {
        // The countdown holder itself is passed on, so SendCodeAction can write to it.
        viewModel.sendCode(email, SendCodeAction(s, email, countdown, 1))
    }
}

/**
 * Next click of the reset screen. Every check runs even after one fails, so each field gets its
 * own error. The request is sent only when none failed.
 */
fun submitResetPassword(viewModel: ResetPasswordViewModel, s: AppStrings, state: State<ResetPasswordState>, email: String) {
    // Collects failures from all three independent check groups. Only a false value at the end
    // lets the request go out.
    var hasError = false
    if (state.value.newPassword.text.isEmpty()) {
        viewModel.setState { copy(newPasswordError = s.passwordEmpty()) }
        hasError = true
    } else if (state.value.newPassword.text.length < 8) {
        viewModel.setState { copy(newPasswordError = s.passwordTooShort()) }
        hasError = true
    } else {
        val text = state.value.newPassword.text
        // A valid password is not blank and contains both upper- and lower-case letters
        if (text.isBlank() || !(text.any { it.isUpperCase() } && text.any { it.isLowerCase() })) {
            // Examples: eight spaces pass the length check but are caught by isBlank; "abcdefgh"
            // fails for lacking an upper-case letter; "Abcdefgh" passes.
            viewModel.setState { copy(newPasswordError = s.passwordFormatInvalid()) }
            hasError = true
        }
    }
    // Runs whatever the new-password result was. An empty new password with confirmation "x" gets
    // both passwordEmpty and passwordMismatch.
    if (state.value.confirmPassword.text.isEmpty()) {
        viewModel.setState { copy(confirmPasswordError = s.confirmPasswordEmpty()) }
        hasError = true
    } else if (state.value.newPassword.text != state.value.confirmPassword.text) {
        viewModel.setState { copy(confirmPasswordError = s.passwordMismatch()) }
        hasError = true
    }
    // Only emptiness is checked. A Number keyboard is only an input hint, so the code's length and
    // characters are not verified here.
    if (state.value.emailCode.text.isEmpty()) {
        viewModel.setState { copy(emailCodeError = s.codeEmpty()) }
        hasError = true
    }
    if (!hasError) {
        // confirmPassword is sent; it equals the new password here because the mismatch check
        // passed.
        viewModel.resetPassword(email, state.value.emailCode.text, state.value.confirmPassword.text)
    }
}
