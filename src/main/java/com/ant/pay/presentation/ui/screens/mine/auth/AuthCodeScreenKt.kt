/*
 * Shows the email code entry step and reacts to the view model's uiState as it recomposes. On a
 * successful userState it stores the user in SessionManager and pops the root navigator to its
 * root. On an error it shows a toast, then sets userState back to Loading. AuthCodeContent owns
 * the resend countdown: SendCodeButton hands it to SendCodeAction, and a LaunchedEffect keyed on
 * its value lowers it once per second. The confirm button calls AuthSubmitAction, which reads
 * state through the shared State holder.
 */
@file:JvmName("AuthCodeScreenKt")

package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.data.domains.state.ResponseState
import com.ant.pay.data.domains.user.User
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.AuthCodeViewModel
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.appTextR1
import com.ant.pay.utils.formatEmail
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LocalAppStrings
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Code-entry screen. isLogin picks the subtitle and is passed on to SendCodeButton and
 * AuthSubmitAction; email, password and token (the referral code) go only to those calls and the
 * label.
 */
@Composable
fun AuthCodeContent(
    screen: AuthCodeScreen,
    isLogin: Boolean,
    email: String,
    password: String,
    token: String?,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: AuthCodeViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
) {
    // The State object itself is kept because the remembered submit action outlives this
    // composition and must read later uiState values through it, not a stale snapshot.
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder

    // The branches run during composition, so they fire again on every recomposition that still
    // sees the same userState.
    when (val userState = state.userState) {
        ResponseState.Loading -> {}
        is ResponseState.Success -> {
            // data is typed User?, so a null user can reach SessionManager.updateUser unchanged.
            val user = (userState as ResponseState.Success<User?>).data
            SessionManager.updateUser(user, true)
            // Leaves the auth flow once the user is stored, so the stored user is in place before
            // the screen goes away.
            navigator.popUntilRoot()
        }
        is ResponseState.Error -> {
            val errorMsg = (userState as ResponseState.Error).message
            SessionManager.showToast(errorMsg)
            // Loading falls through the when doing nothing, so this reset stops the same error
            // toast from repeating on later recompositions.
            viewModel.setState { copy(userState = ResponseState.Loading) }
        }
    }

    // Seconds left on the resend timer. It is held here and set by SendCodeButton. 0 means it
    // is not counting.
    val countdownState = remember { mutableStateOf(0) }
    val countdown by countdownState

    // Counts the resend timer down one step per second
    LaunchedEffect(countdown) {
        // The effect is keyed on the value, so each decrement restarts it and runs the next tick,
        // e.g. 3, 2, 1, 0, and at 0 countdownTick returns at once.
        countdownTick(countdownState)
    }

    val colors = AppTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar("", null)

        // weight(1f) gives this column the height left under TopBar, and verticalScroll lets its
        // content scroll inside that height.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppSpacerV(4.dp)
            BrandHeader(
                title = if (isLogin) strings.verifyTitle() else strings.registerTitle
            )
            AppSpacerV(32.dp)

            // The two parts are joined with no separator added here.
            val labelText = strings.codeSentTo() + formatEmail(email)
            // The field shows state.emailCode, so each edit appears only after the view model's
            // state takes it.
            AuthEmailCodeField(
                label = labelText,
                value = state.emailCode,
                onValueChange = { value -> viewModel.setState(TextFieldStateUpdater(value, 1)) },
                placeholder = strings.codeHint(),
                icon = AppDrawables.emailCodeIcon(),
                keyboard = KeyboardType.Number,
                trailingContent = {
                    SendCodeButton(
                        strings = strings,
                        viewModel = viewModel,
                        email = email,
                        isLogin = isLogin,
                        countdown = countdownState,
                    )
                },
            )

            AppSpacerV(32.dp)

            // Any non-empty code enables confirm, since its length and digits are not checked
            // here.
            val isEnable = state.emailCode.text.isNotEmpty()
            // remember(viewModel) builds the action once per view model, so later isLogin, email,
            // password or token values do not reach it.
            AppButton(
                onClick = remember(viewModel) { AuthSubmitAction(isLogin, viewModel, email, password, token, stateHolder) },
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnable,
                shape = RoundedCornerShape(8.dp)
            ) {
                Text(text = strings.confirm())
            }

            AppSpacerV(32.dp)
        }
    }
}

/**
 * The trailing "send code" text of the code field: it asks for a code only while no countdown
 * runs, then shows the seconds left.
 */
@Composable
fun SendCodeButton(
    strings: AppStrings,
    viewModel: AuthCodeViewModel,
    email: String,
    isLogin: Boolean,
    countdown: MutableState<Int>,
) {
    // While counting it shows the seconds left, e.g. "42s", in the disabled colour, and otherwise
    // the send prompt in orange.
    Text(
        text = if (countdown.value > 0) "${countdown.value}s" else strings.sendCode(),
        style = appTextR1().copy(
            color = if (countdown.value > 0) AppTheme.colors.disabledText else ColorPalette.PrimaryOrange,
            fontSize = 14.sp
        ),
        modifier = Modifier.clickable(enabled = countdown.value == 0) {
            // Taps are ignored unless the countdown is exactly 0, and nothing in this file raises
            // it above 0 except what SendCodeAction does with it.
            viewModel.requestEmailCode(email, isLogin, SendCodeAction(strings, email, countdown, 0))
        }
    )
}

// Waits one second and lowers the countdown by one while it is still positive.
suspend fun countdownTick(countdown: MutableState<Int>) {
    // At 0 or below nothing is written, so the value stays the same and the effect does not start
    // again.
    if (countdown.value > 0) {
        delay(1000)
        // This write changes the LaunchedEffect key, which restarts the effect for the next tick.
        countdown.value = countdown.value - 1
    }
}
