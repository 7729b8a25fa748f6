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
import com.ant.pay.presentation.ui.bottomsheet.ApplyButtonContent
import com.ant.pay.presentation.ui.screens.card.apply.CardApplyActions
import com.ant.pay.presentation.ui.screens.mine.auth.AuthTextField
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel
import com.ant.pay.theme.LocalAppColors

/**
 * The view model, strings and navigator default to Koin and composition locals at the call site.
 * Tests or previews can pass their own.
 */
@Composable
fun ChangePasswordContent(screen: ChangePasswordScreen, viewModel: UpdatePasswordViewModel = koinScreenModel(), strings: app.locale.AppStrings = LocalAppStrings.current, navigator: Navigator = LocalRootNavigator.current) {
    // Each new emission of the UI state triggers recomposition, so every field, error and the
    // enabled flag below reflect the latest state.
    val state by viewModel.uiStateAlias.collectAsState()

    // Keyed on Unit, so the effect handler starts once when this content enters composition and is
    // not restarted on recomposition. It is cancelled when the content leaves composition.
    LaunchedEffect(Unit) {
        handleChangePasswordEffects(viewModel, navigator, strings)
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

        // Only emptiness is checked here, so a single space counts as filled. The button stays
        // disabled until all three fields hold at least one character.
        val isSubmitEnabled = state.oldPassword.text.isNotEmpty() &&
                state.newPassword.text.isNotEmpty() &&
                state.confirmPassword.text.isNotEmpty()

        // SpaceBetween only separates the fields from the button because this column fills the
        // height. Without fillMaxSize the button would sit directly under the fields.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            PasswordInputSection(
                strings,
                oldPassword = state.oldPassword,
                onOldPasswordChange = { viewModel.onEvent(ChangePasswordFieldHandler(ChangePasswordField.OLD_PASSWORD)) },
                onOldPasswordVisible = { viewModel.onEvent(ViewModelEventAction(ChangePasswordViewEvent.ToggleOldPasswordVisibility)) },
                isOldPasswordVisible = state.isOldPasswordVisible,
                oldPasswordError = state.oldPasswordError,
                newPassword = state.newPassword,
                onNewPasswordChange = { viewModel.onEvent(ChangePasswordFieldHandler(ChangePasswordField.NEW_PASSWORD)) },
                onNewPasswordVisible = { viewModel.onEvent(ViewModelEventAction(ChangePasswordViewEvent.ToggleNewPasswordVisibility)) },
                isNewPasswordVisible = state.isNewPasswordVisible,
                newPasswordError = state.newPasswordError,
                confirmPassword = state.confirmPassword,
                onConfirmPasswordChange = { viewModel.onEvent(ChangePasswordFieldHandler(ChangePasswordField.CONFIRM_PASSWORD)) },
                onConfirmPasswordVisible = { viewModel.onEvent(ViewModelEventAction(ChangePasswordViewEvent.ToggleConfirmPasswordVisibility)) },
                isConfirmPasswordVisible = state.isConfirmPasswordVisible,
                confirmPasswordError = state.confirmPasswordError
            )

            AppButton(
                enabled = isSubmitEnabled,
                onClick = { viewModel.onEvent(CardApplyActions(form = strings, snackbar = state)) },
                content = { color -> ApplyButtonContent(strings, color) }
            )
        }
    }
}

/**
 * This section is stateless. The caller owns every text value, visibility flag and error string,
 * and each change only reaches the screen through the callbacks.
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
        // Each field has its own visibility flag and toggle, so revealing one password leaves the
        // other two masked.
        AuthTextField(
            label = strings.oldPasswordLabel(),
            value = oldPassword,
            onValueChange = onOldPasswordChange,
            placeholder = strings.oldPasswordHint(),
            keyboardType = KeyboardType.Password,
            isPassword = true,
            isPasswordVisible = isOldPasswordVisible,
            onTogglePasswordVisibility = onOldPasswordVisible,
            error = oldPasswordError
        )

        AuthTextField(
            label = strings.newPasswordLabel(),
            value = newPassword,
            onValueChange = onNewPasswordChange,
            placeholder = strings.newPasswordHint(),
            keyboardType = KeyboardType.Password,
            isPassword = true,
            isPasswordVisible = isNewPasswordVisible,
            onTogglePasswordVisibility = onNewPasswordVisible,
            error = newPasswordError
        )

        AuthTextField(
            label = strings.confirmPasswordLabel(),
            value = confirmPassword,
            onValueChange = onConfirmPasswordChange,
            placeholder = strings.confirmPasswordHint(),
            keyboardType = KeyboardType.Password,
            isPassword = true,
            isPasswordVisible = isConfirmPasswordVisible,
            onTogglePasswordVisibility = onConfirmPasswordVisible,
            error = confirmPasswordError
        )
    }
}
