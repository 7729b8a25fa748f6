package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppDrawables
import app.locale.AppStrings
import app.locale.LabelInputField
import app.locale.LocalAppStrings
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.AgreementCheckboxWithText
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerH
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.AuthViewModel
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.getColors
import org.jetbrains.compose.resources.painterResource

/**
 * 登录 / 注册 共用页面
 *
 * 通过 state.isLogin 区分展示模式。
 * 注册额外包含：可选邀请码、用户协议勾选。
 */
@Composable
fun AuthContent(
    screen: AuthScreen,
    tag: String,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: AuthViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
) {
    // 收集页面状态
    val state by viewModel.uiState.collectAsState()

    // Keyed only on tag, so the effect restarts when tag changes and not when state changes.
    // AuthContentEffect gets the state snapshot from the composition that started it, not later
    // updates.
    LaunchedEffect(tag) {
        AuthContentEffect(tag, viewModel, state)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColors().background)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部栏（无标题）
        TopBar(title = "")

        // weight(1f) makes this column take all height left below the TopBar.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppSpacerV(4.dp)

            // 品牌页头
            val title = if (state.isLogin) strings.loginTitle else strings.registerTitle
            BrandHeader(title = title)

            AppSpacerV(32.dp)

            // 邮箱输入框
            val emailErrorText = state.emailError
            // The " *" suffix marks a required field; both modes need email and password before
            // submit.
            AuthTextField(
                label = strings.emailLabel + " *",
                textFieldValue = state.email,
                onTextFieldValueChange = { viewModel.handleIntent(AuthViewModelAction.EmailChanged(it)) },
                placeholder = strings.emailPlaceholder,
                icon = AppDrawables.emailIcon(),
                keyboardType = KeyboardType.Email,
                errorText = emailErrorText   // 内联错误文本
            )

            AppSpacerV(16.dp)

            // 密码输入框（可切换可见性）
            val passwordErrorText = state.passwordError
            AuthTextField(
                label = strings.passwordLabel + " *",
                textFieldValue = state.password,
                onTextFieldValueChange = { viewModel.handleIntent(AuthViewModelAction.PasswordChanged(it)) },
                placeholder = strings.passwordPlaceholder,
                icon = AppDrawables.passwordIcon.value,
                keyboardType = KeyboardType.Password,
                isPassword = true,
                isPasswordVisible = state.passwordVisible,  // 可见性状态
                onTogglePasswordVisibility = { viewModel.handleIntent(AuthViewModelAction.TogglePasswordVisibility) }, // 可见性切换回调
                errorText = passwordErrorText                // 内联错误文本
            )

            // Only one branch is composed at a time, so each mode's extra controls leave the tree
            // when the mode flips. Email and password above read the same state fields in both
            // modes.
            if (state.isLogin) {
                // 登录专属：忘记密码入口（注册页不显示）
                AppSpacerV(16.dp)
                // align(End) works inside the Column scope and right-aligns the link while the
                // rest stays start-aligned.
                Text(
                    text = strings.forgotPassword,
                    style = appTextR1().copy(color = getColors().accent, fontSize = 14.sp),
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { navigator.push(ForgotPasswordScreen(from = "auth")) }
                )

                AppSpacerV(32.dp)

                // 登录提交按钮
                // 校验：邮箱与密码非空
                val isButtonEnabled =
                        state.email.text.isNotEmpty() &&
                        state.password.text.isNotEmpty()
                // Enabled only when both fields are non-empty; format problems show through
                // state.emailError and state.passwordError rather than by disabling the button.
                AppButton(
                    shape = RoundedCornerShape(8.dp),
                    enabled = isButtonEnabled,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {  viewModel.handleIntent(AuthViewModelAction.Login) { url ->
                        navigator.replaceAll(CommonWebScreen(from = "object:1?", url = url))
                    }
                    }
                ) {
                    Text(text = strings.loginBtn)
                }

                AppSpacerV(32.dp)

                // 切换到注册的链接
                Text(
                    text = strings.registerLink,
                    style = appTextR1().copy(color = getColors().accent, fontSize = 14.sp),
                    modifier = Modifier
                        .clickable { viewModel.handleIntent(AuthViewModelAction.ToggleMode) }
                        .align(Alignment.CenterHorizontally)
                )
            } else {
                // 注册专属：邀请码展开/折叠切换
                AppSpacerV(16.dp)
                // The whole row, label and arrow, is the tap target for expanding or collapsing.
                Row(
                    modifier = Modifier.clickable { viewModel.handleIntent(AuthViewModelAction.ToggleReferralCode) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = strings.referralToggle,
                        style = appTextR1().copy(color = getColors().subtext, fontSize = 14.sp)
                    )
                    AppSpacerH(4.dp)
                    // The arrow points up while the referral field is shown and down while it is
                    // hidden.
                    Icon(
                        painter = painterResource(
                            if (state.showReferralCode) AppDrawables.arrowUp.value else AppDrawables.arrowDown()
                        ),
                        contentDescription = null,
                        tint = getColors().icon,
                        modifier = Modifier.size(16.dp)
                    )
                }

                // 邀请码输入框
                if (state.showReferralCode) {
                    AppSpacerV(8.dp)
                    // This field is composed only while expanded. Collapsing it does not clear
                    // state.referralCode here, so a value typed earlier is kept in state.
                    LabelInputField(
                        title = "",
                        placeholder = strings.referralCodeLabel,
                        textFieldValue = state.referralCode,
                        singleLine = false,
                        onValueChange = { viewModel.handleIntent(AuthViewModelAction.ReferralCodeChanged(it)) }
                    )
                }

                AppSpacerV(16.dp)

                // 用户协议勾选（注册必须同意才能提交）
                AgreementCheckboxWithText(
                    checked = state.isAgreed,
                    onCheckedChange = { viewModel.handleIntent(AuthViewModelAction.AgreeChanged(it)) },
                    onAgreementClick = { navigator.push(ServiceAgreementScreen(from = "auth?")) },
                    appStrings = strings,
                    modifier = Modifier.fillMaxWidth()
                )

                AppSpacerV(32.dp)


                // 注册提交按钮
                // 校验：邮箱与密码非空且已勾选协议
                val isButtonEnabled =
                            state.email.text.isNotEmpty() &&
                            state.password.text.isNotEmpty() &&
                            state.isAgreed
                // Registration also needs the agreement box checked. With email and password
                // filled but the box unchecked, the button stays disabled.
                AppButton(
                    shape = RoundedCornerShape(8.dp),
                    enabled = isButtonEnabled,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {  viewModel.handleIntent(AuthViewModelAction.Register) {
                        // Same hand-off as login: the URL from the view model replaces the whole
                        // stack, so the finished registration cannot be navigated back to.
                        navigator.replaceAll(CommonWebScreen(from = "object:1?", url = it))
                    } }
                ) {
                    Text(text = strings.registerBtn)
                }

                AppSpacerV(32.dp)

                // 切换到登录的链接
                Text(
                    text = strings.loginLink,
                    style = appTextR1().copy(color = getColors().accent, fontSize = 14.sp),
                    modifier = Modifier
                        .clickable {viewModel.handleIntent(AuthViewModelAction.ToggleMode) }
                        .align(Alignment.CenterHorizontally)
                )
            }
        }

    }
}
