/*
 * Renders a change-password form and checks its input before sending it to an
 * UpdatePasswordViewModel. ChangePasswordContent collects the view model's state and starts a
 * one-time event collector. It then passes the state values and remembered handlers into the
 * stateless PasswordInputSection. The confirm button calls submitChangePassword with the State
 * holder itself, so the checks read the values current at click time. That function writes error
 * messages back through setState and calls updatePassword only when every check passes.
 */
@file:JvmName("ChangePasswordScreenKt")

package com.ant.pay.presentation.ui.screens.mine.safe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.locale.LocalAppStrings
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.locale.AppStrings
import com.ant.pay.presentation.viewmodel.ResetPasswordState2
import com.ant.pay.presentation.ui.screens.mine.auth.AuthTextField
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel
import com.ant.pay.theme.LocalAppColors

@Composable
fun ChangePasswordContent(screen: ChangePasswordScreen, viewModel: UpdatePasswordViewModel = screen.koinScreenModel(), strings: app.locale.AppStrings = LocalAppStrings.current, navigator: Navigator = LocalRootNavigator.current) {
    // The State object is kept alongside the delegated value and handed to the click handler.
    // Reading stateHolder.value at click time gives the latest input, not the snapshot captured in
    // the composition that built the lambda.
    val stateHolder = viewModel.uiStateAlias.collectAsState()
    val state by stateHolder

    // With Unit as the key, the collector starts once when this content enters composition. It is
    // cancelled when the content leaves, so the view model's events are collected only while the
    // screen is shown.
    LaunchedEffect(Unit) {
        collectChangePasswordEvents(viewModel, navigator, strings)
    }

    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(strings.changePasswordTitle(), null)

        // This gate only checks that each field is non-empty. Length, case and match rules are
        // applied on click. For example, "abc" typed in all three fields enables the button, and
        // the click then sets too-short errors on the old and new fields.
        val isSubmitEnabled = state.oldPassword.text.isNotEmpty() &&
                state.newPassword.text.isNotEmpty() &&
                state.confirmPassword.text.isNotEmpty()

        // SpaceBetween keeps the input section at the top and pushes the button to the bottom
        // padding edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Each remember is keyed on viewModel, so a handler keeps the same instance across
            // recompositions and is rebuilt only if the view model changes. The index 0, 1 or 2
            // goes with the old, new or confirm field in the parameter it is passed to.
            PasswordInputSection(
                strings,
                oldPassword = state.oldPassword,
                onOldPasswordChange = remember(viewModel) { ChangePasswordFieldHandler(viewModel, 0) },
                onOldPasswordVisible = remember(viewModel) { ViewModelEventAction(viewModel, 0) },
                isOldPasswordVisible = state.isOldPasswordVisible,
                oldPasswordError = state.oldPasswordError,
                newPassword = state.newPassword,
                onNewPasswordChange = remember(viewModel) { ChangePasswordFieldHandler(viewModel, 1) },
                onNewPasswordVisible = remember(viewModel) { ViewModelEventAction(viewModel, 1) },
                isNewPasswordVisible = state.isNewPasswordVisible,
                newPasswordError = state.newPasswordError,
                confirmPassword = state.confirmPassword,
                onConfirmPasswordChange = remember(viewModel) { ChangePasswordFieldHandler(viewModel, 2) },
                onConfirmPasswordVisible = remember(viewModel) { ViewModelEventAction(viewModel, 2) },
                isConfirmPasswordVisible = state.isConfirmPasswordVisible,
                confirmPasswordError = state.confirmPasswordError
            )

            // The button is disabled whenever any field is empty, so submitChangePassword normally
            // runs with three non-empty fields. Its empty checks still cover direct calls.
            AppButton(
                enabled = isSubmitEnabled,
                onClick = { submitChangePassword(viewModel, strings, stateHolder) },
                content = { Text(strings.confirm()) }
            )
        }
    }
}

/**
 * Holds no state of its own. Every value, error string and handler comes from the caller, so each
 * field shows exactly what the view model's state holds.
 */
@Composable
fun PasswordInputSection(
    strings: app.locale.AppStrings,
    oldPassword: TextFieldValue,
    onOldPasswordChange: (TextFieldValue) -> Unit,
    onOldPasswordVisible: () -> Unit,
    isOldPasswordVisible: Boolean,
    oldPasswordError: String,
    newPassword: TextFieldValue,
    onNewPasswordChange: (TextFieldValue) -> Unit,
    onNewPasswordVisible: () -> Unit,
    isNewPasswordVisible: Boolean,
    newPasswordError: String,
    confirmPassword: TextFieldValue,
    onConfirmPasswordChange: (TextFieldValue) -> Unit,
    onConfirmPasswordVisible: () -> Unit,
    isConfirmPasswordVisible: Boolean,
    confirmPasswordError: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // All three fields use the same wiring. The visibility flag from state goes to
        // showTrailingIcon, the toggle handler goes to onTrailingIconClick, and the error string
        // goes to supportingText.
        AuthTextField(
            label = strings.oldPasswordLabel(),
            value = oldPassword,
            onValueChange = onOldPasswordChange,
            placeholder = strings.oldPasswordHint(),
            keyboard = KeyboardType.Password,
            isHidden = true,
            showTrailingIcon = isOldPasswordVisible,
            onTrailingIconClick = onOldPasswordVisible,
            supportingText = oldPasswordError
        )

        AuthTextField(
            label = strings.newPasswordLabel(),
            value = newPassword,
            onValueChange = onNewPasswordChange,
            placeholder = strings.newPasswordHint(),
            keyboard = KeyboardType.Password,
            isHidden = true,
            showTrailingIcon = isNewPasswordVisible,
            onTrailingIconClick = onNewPasswordVisible,
            supportingText = newPasswordError
        )

        AuthTextField(
            label = strings.confirmPasswordLabel(),
            value = confirmPassword,
            onValueChange = onConfirmPasswordChange,
            placeholder = strings.confirmPasswordHint(),
            keyboard = KeyboardType.Password,
            isHidden = true,
            showTrailingIcon = isConfirmPasswordVisible,
            onTrailingIconClick = onConfirmPasswordVisible,
            supportingText = confirmPasswordError
        )
    }
}

/**
 * The change-password click: all three fields are checked, and the request goes out only when all
 * pass.
 */
fun submitChangePassword(viewModel: UpdatePasswordViewModel, appString: AppStrings, uiState: State<ResetPasswordState2>) {
    // The old password must be non-empty, have at least 8 characters, and contain both
    // an upper-case and a lower-case letter. The first rule that fails sets the
    // message for the old password.
    val isOldPasswordError =
        if (uiState.value.oldPassword.text.isNullOrEmpty()) {
            // setState takes a copy lambda, so only the error for this field changes and the other
            // state fields stay as they were.
            viewModel.setState { copy(oldPasswordError = appString.oldPasswordRequired()) }
            true
        } else if (uiState.value.oldPassword.text.length < 8) {
            viewModel.setState { copy(oldPasswordError = appString.passwordTooShort()) }
            true
        } else if (uiState.value.oldPassword.text.any { it.isUpperCase() } && uiState.value.oldPassword.text.any { it.isLowerCase() }) {
            false
        } else {
            viewModel.setState { copy(oldPasswordError = appString.passwordCaseRequirement()) }
            true
        }
    // The new password follows the same rules as the old one, reported on the new password field.
    // Every field is checked on each click, so all three errors can appear together.
    val isNewPasswordError = when {
        uiState.value.newPassword.text.isNullOrEmpty() -> {
            viewModel.setState { copy(newPasswordError = appString.newPasswordRequired()) }
            true
        }
        uiState.value.newPassword.text.length < 8 -> {
            viewModel.setState { copy(newPasswordError = appString.passwordTooShort()) }
            true
        }
        // The case check is reached only after the empty and length checks fail to match, because
        // when takes the first true branch. So "abc" reports passwordTooShort, not
        // passwordCaseRequirement.
        uiState.value.newPassword
            .text.any { it.isUpperCase() } && uiState.value.newPassword.text
            .any { it.isLowerCase() } -> {
            false
        }
        else -> {
            viewModel.setState { copy(newPasswordError = appString.passwordCaseRequirement()) }
            true
        }
    }
    // The confirmation must be non-empty and exactly equal to the new password. Its
    // error goes to the confirmation field.
    val isConfirmPasswordError = when {
        uiState.value.confirmPassword.text.isNullOrEmpty() -> {
            viewModel.setState { copy(confirmPasswordError = appString.confirmPasswordRequired()) }
            true
        }
        // The comparison is exact and case-sensitive. "Password1" against "password1" gives
        // passwordMismatch, even though both meet the length and case rules.
        uiState.value.newPassword.text != uiState.value.confirmPassword.text -> {
            viewModel.setState { copy(confirmPasswordError = appString.passwordMismatch()) }
            true
        }
        else -> false
    }
    // All three results are computed before this test, so every failing field gets its message in
    // the same click. The request is sent only when all three are false.
    if (!isOldPasswordError && !isNewPasswordError && !isConfirmPasswordError) {
        // The confirmation text is sent as the new password. The mismatch check above makes it
        // equal to newPassword whenever this call is reached.
        viewModel.updatePassword(
            oldPassword = uiState.value.oldPassword.text,
            newPassword = uiState.value.confirmPassword.text,
        )
    }
}
