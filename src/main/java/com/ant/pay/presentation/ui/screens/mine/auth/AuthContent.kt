/*
 * Draws one screen that shows either the login form or the registration form, choosing by
 * state.isLogin from AuthViewModel's uiState. Rendering only reads that state, and every edit,
 * toggle or tap is sent back through viewModel.setState, ViewModelDispatchAction or
 * NavigationActions, so the view model owns the form data. A LaunchedEffect passes the tag and the
 * state holder to applyInvitationCode when the screen enters composition and again each time tag
 * changes. Each branch ends with a submit button wired to AuthSubmitAction2 with the same view
 * model, strings, state holder and navigator, differing only in the last argument.
 */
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
import androidx.compose.runtime.remember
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
import com.ant.pay.presentation.ui.screens.card.apply.NavigationActions
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.AuthViewModel
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1
import org.jetbrains.compose.resources.painterResource

/**
 * 登录 / 注册 共用页面
 *
 * 通过 state.isLogin 区分展示模式。
 * 注册额外包含：可选邀请码、用户协议勾选。
 */
@Composable
internal fun AuthContent(
    screen: AuthScreen,
    tag: String?,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: AuthViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
) {
    // 收集页面状态
    val stateHolder = viewModel.uiState.collectAsState()
    // state is delegated to stateHolder, while the holder itself goes to applyInvitationCode and
    // AuthSubmitAction2, so those calls can read whatever value is current when they run instead
    // of the snapshot taken during this composition.
    val state by stateHolder

    // Keyed only on tag (the invitation code), so the effect restarts when tag changes and not
    // when state changes.
    LaunchedEffect(tag) {
        // The effect runs in a coroutine tied to this composition, so leaving the screen cancels
        // it, and a changed tag cancels the previous run before starting a new one.
        applyInvitationCode(tag, viewModel, stateHolder)
    }
    // systemBarsPadding keeps the form clear of the status and navigation bars, and the background
    // fills the whole screen behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部栏（无标题）
        TopBar(title = "")

        // weight(1f) gives this column all the height left after TopBar, and the horizontal
        // padding sets the 16dp side margin that every field and button below shares.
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
            // The same header serves both modes, and only its title text changes when isLogin
            // flips.
            BrandHeader(title = title)

            AppSpacerV(32.dp)

            // 邮箱输入框
            val emailErrorText = state.emailError
            // The " *" suffix marks the field as required, and emailError from state is shown
            // under the field, so validation messages appear inline rather than in a dialog.
            AuthTextField(
                label = strings.emailLabel + " *",
                value = state.email,
                onValueChange = { viewModel.setState(TextFieldStateUpdater(it, 3)) },
                placeholder = strings.emailPlaceholder,
                icon = AppDrawables.emailIcon(),
                keyboard = KeyboardType.Email,
                supportingText = emailErrorText   // 内联错误文本
            )

            AppSpacerV(16.dp)

            // 密码输入框（可切换可见性）
            val passwordErrorText = state.passwordError
            // isHidden is always true, and whether the characters actually show follows
            // passwordVisible; remember(viewModel) keeps one toggle callback across recompositions
            // and builds a new one only if the view model instance changes.
            AuthTextField(
                label = strings.passwordLabel + " *",
                value = state.password,
                onValueChange = { viewModel.setState(TextFieldStateUpdater(it, 2)) },
                placeholder = strings.passwordPlaceholder,
                icon = AppDrawables.passwordIcon,
                keyboard = KeyboardType.Password,
                isHidden = true,
                showTrailingIcon = state.passwordVisible,  // 可见性状态
                onTrailingIconClick = remember(viewModel) { ViewModelDispatchAction(viewModel, 3) }, // 可见性切换回调
                supportingText = passwordErrorText                // 内联错误文本
            )

            // Only one of the two branches is composed at a time, so switching modes removes the
            // other branch's widgets from the screen while their values stay in the view model
            // state.
            if (state.isLogin) {
                // 登录专属：忘记密码入口（注册页不显示）
                AppSpacerV(16.dp)
                // align(Alignment.End) pushes this link to the right edge of the padded column,
                // while the other links below are centred.
                Text(
                    text = strings.forgotPassword,
                    style = appTextR1().copy(color = AppTheme.colors.accent, fontSize = 14.sp),
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = remember(navigator) { NavigationActions(navigator, 9) })
                )

                AppSpacerV(32.dp)

                // 登录提交按钮
                // 校验：邮箱与密码非空
                val isButtonEnabled =
                        state.email.text.isNotEmpty() &&
                        state.password.text.isNotEmpty()
                // Enabled only when both fields have text, with no format check here; for example,
                // "a@b" with an empty password leaves the button disabled, and typing one password
                // character enables it on the next recomposition.
                AppButton(
                    shape = RoundedCornerShape(8.dp),
                    enabled = isButtonEnabled,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = AuthSubmitAction2(viewModel, strings, stateHolder, navigator, 1)
                ) {
                    Text(text = strings.loginBtn)
                }

                AppSpacerV(32.dp)

                // 切换到注册的链接
                Text(
                    text = strings.registerLink,
                    style = appTextR1().copy(color = AppTheme.colors.accent, fontSize = 14.sp),
                    modifier = Modifier
                        .clickable(onClick = remember(viewModel) { ViewModelDispatchAction(viewModel, 0) })
                        .align(Alignment.CenterHorizontally)
                )
            } else {
                // 注册专属：邀请码展开/折叠切换
                AppSpacerV(16.dp)
                // The whole row, text and arrow together, is the tap target that expands or
                // collapses the referral field.
                Row(
                    modifier = Modifier.clickable(onClick = remember(viewModel) { ViewModelDispatchAction(viewModel, 1) }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = strings.referralToggle,
                        style = appTextR1().copy(color = AppTheme.colors.subtext, fontSize = 14.sp)
                    )
                    AppSpacerH(4.dp)
                    // The arrow points up while the referral field is expanded and down while it
                    // is collapsed, mirroring state.showReferralCode.
                    Icon(
                        painter = painterResource(
                            if (state.showReferralCode) AppDrawables.arrowUp.value else AppDrawables.arrowDown()
                        ),
                        contentDescription = null,
                        tint = AppTheme.colors.icon,
                        modifier = Modifier.size(16.dp)
                    )
                }

                // 邀请码输入框
                if (state.showReferralCode) {
                    AppSpacerV(8.dp)
                    // This field is composed only while expanded. Collapsing it does not clear
                    // state.referralCode here, so a value typed earlier is kept in state. A code
                    // that came with an invitation link is locked: edits are dropped.
                    LabelInputField(
                        label = "",
                        placeholder = strings.referralCodeLabel,
                        value = state.referralCode,
                        isPassword = false,
                        onValueChange = { if (!state.isInvitationCodeLocked) viewModel.setState(TextFieldStateUpdater(it, 4)) }
                    )
                }

                // The agreement checkbox writes isAgreed directly with a copy of the state, unlike
                // the text fields, which go through TextFieldStateUpdater, and its link opens a
                // page through NavigationActions.
                AppSpacerV(16.dp)

                // 用户协议勾选（注册必须同意才能提交）
                AgreementCheckboxWithText(
                    checked = state.isAgreed,
                    onCheckedChange = { agreed -> viewModel.setState { copy(isAgreed = agreed) } },
                    onAgreementClick = remember(navigator) { NavigationActions(navigator, 8) },
                    strings = strings,
                    modifier = Modifier.fillMaxWidth()
                )

                AppSpacerV(32.dp)


                // 注册提交按钮
                // 校验：邮箱与密码非空且已勾选协议
                val isButtonEnabled =
                            state.email.text.isNotEmpty() &&
                            state.password.text.isNotEmpty() &&
                            state.isAgreed
                // Registration adds the agreement to the login rule; for example, filled email and
                // password with the box unchecked keeps this button disabled until isAgreed
                // becomes true.
                AppButton(
                    shape = RoundedCornerShape(8.dp),
                    enabled = isButtonEnabled,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = AuthSubmitAction2(viewModel, strings, stateHolder, navigator, 0)
                ) {
                    Text(text = strings.registerBtn)
                }

                // The centred link below returns to login mode through the view model rather than
                // the navigator, so the switch happens on this same screen without a navigation
                // step.
                AppSpacerV(32.dp)

                // 切换到登录的链接
                Text(
                    text = strings.loginLink,
                    style = appTextR1().copy(color = AppTheme.colors.accent, fontSize = 14.sp),
                    modifier = Modifier
                        .clickable(onClick = remember(viewModel) { ViewModelDispatchAction(viewModel, 2) })
                        .align(Alignment.CenterHorizontally)
                )
            }
        }

    }
}
