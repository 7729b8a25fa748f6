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
import androidx.compose.runtime.setValue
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
import com.ant.pay.presentation.viewmodel.Pushpinned
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextM1
import app.icons.AppDrawables
import kotlinx.coroutines.delay
import app.locale.AppStrings
import app.locale.LocalAppStrings
import navigation.ShouldProtectPopup

@Composable
fun ResetPasswordContent(
    screen: ResetPasswordScreen,
    email: String,
    viewModel: ResetPasswordViewModel = screen.koinScreenModel(),
    strings: AppStrings = LocalAppStrings.current,
    navigator: Navigator = LocalRootNavigator.current
) {
    val state by viewModel.uiStateAlias.collectAsState()
    
    var countdown by remember { mutableStateOf(0) }
    
    // Keyed on countdown, so each decrement restarts the effect. Starting from 60, it waits one
    // second per step and stops at 0 after about 60 seconds.
    LaunchedEffect(countdown) {
        // At 0 the effect does nothing until a successful send sets the count again.
        if (countdown > 0) {
            delay(1000)
            countdown--
        }
    }
    
    // This runs during composition, so these branches repeat on every recomposition while
    // resetState keeps the same value.
    when (val resetState = state.resetState) {
        is ResponseState.Error -> {
            // Shows the message, then passes Pushpinned(20) to setState.
            SessionManager.showToast(resetState.message)
            viewModel.setState(Pushpinned(20))
        }
        ResponseState.Loading -> {}
        is ResponseState.Success -> {
            // remember keeps one ShouldProtectPopup instance across recompositions, so popUntil
            // gets the same object each time.
            navigator.popUntil(remember { ShouldProtectPopup(10) })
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
            
            // Index 0 ties both callbacks to this field. The confirmation field uses 1 and the
            // email code uses 2.
            AuthTextField(
                label = strings.newPasswordLabel(),
                value = state.newPassword,
                onValueChange = ResetPasswordInputCallback(viewModel, 0),
                hint = strings.newPasswordHint(),
                leadingIcon = AppDrawables.passwordIcon,
                keyboardType = KeyboardType.Password,
                isPassword = true,
                isPasswordVisible = state.isNewPasswordVisible,
                onTrailingIconClick = ResetPasswordVisibilityCallback(viewModel, 0),
                error = state.newPasswordError
            )
            
            AppSpacerV(16.dp)
            
            AuthTextField(
                label = strings.confirmPasswordLabel(),
                value = state.confirmPassword,
                onValueChange = ResetPasswordInputCallback(viewModel, 1),
                hint = strings.confirmPasswordHint(),
                leadingIcon = AppDrawables.passwordIcon,
                keyboardType = KeyboardType.Password,
                isPassword = true,
                isPasswordVisible = state.isConfirmPasswordVisible,
                onTrailingIconClick = ResetPasswordVisibilityCallback(viewModel, 1),
                error = state.confirmPasswordError
            )
            
            AppSpacerV(16.dp)
            
            AuthEmailCodeField(
                label = strings.emailCodeLabel() + email,
                value = state.emailCode,
                onValueChange = ResetPasswordInputCallback(viewModel, 2),
                hint = strings.emailCodeHint(),
                leadingIcon = AppDrawables.emailCodeIcon(),
                0,
                trailing = {
                    // Send-code action; disabled while the countdown runs
                    Text(
                        text = if (countdown > 0) "${countdown}s" else strings.sendCode(),
                        modifier = Modifier.clickable(enabled = countdown == 0) {
                            // The countdown starts only on success. A failed send leaves it at 0,
                            // so the text stays clickable for a retry.
                            viewModel.sendEmailCode(email) { result ->
                                result.onSuccess {
                                    countdown = 60
                                }
                            }
                        }
                    )
                },
                error = state.emailCodeError
            )
            
            AppSpacerV(32.dp)
            
            // Enabled only when all three fields hold at least one character. Whitespace counts as
            // a character.
            AppButton(
                shape = RoundedCornerShape(8.dp),
                enabled = state.newPassword.text.isNotEmpty() && state.confirmPassword.text.isNotEmpty() && state.emailCode.text.isNotEmpty(),
                onClick = {
                    viewModel.resetPassword(email = email)
                }
            ) {
                Text(text = strings.next())
            }
        }
    }
}
