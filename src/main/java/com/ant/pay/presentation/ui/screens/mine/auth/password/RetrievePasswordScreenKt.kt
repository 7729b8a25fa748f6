/*
 * Renders the forgot-password form (a title, an email field, an agreement checkbox and a submit
 * button) from RetrievePasswordViewModel's state flow. Edits to the field and the checkbox go to
 * the view model through remembered callbacks. The view model's state then feeds the field value,
 * its error text and the checkbox back in. Submit works only when the email is non-empty and the
 * box is checked. A click then either writes an email error into state or hands the address to
 * checkEmailExists with a navigation action built on the root navigator.
 */
@file:JvmName("RetrievePasswordScreenKt")

package com.ant.pay.presentation.ui.screens.mine.auth.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import androidx.compose.runtime.remember
import app.icons.AppDrawables
import androidx.compose.runtime.State
import com.ant.pay.presentation.ui.screens.mine.auth.AuthEmailCodeField
import com.ant.pay.presentation.ui.screens.mine.auth.AuthNavigationAction
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.AppSpacerV
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.viewmodel.RetrievePasswordState
import com.ant.pay.presentation.viewmodel.RetrievePasswordViewModel
import com.ant.pay.theme.appTextM1
import com.ant.pay.theme.appTextR1
import com.ant.pay.theme.AppTheme
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * The strings, the view model and the navigator all come from defaults: the composition-local
 * strings, a Koin screen model scoped to this screen and the root navigator. Callers can pass
 * their own instead.
 */
@Composable
fun RetrievePasswordContent(
    screen: RetrievePasswordScreen,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: RetrievePasswordViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
) {
    // The State holder is kept as well as the delegated value. This lets the submit click read the
    // state current at click time, not a copy captured when the button was last composed.
    val stateHolder = viewModel.uiStateAlias.collectAsState()
    val state: RetrievePasswordState by stateHolder
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background).systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar("", null)
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = strings.forgotPassword, style = appTextM1().copy(fontSize = 28.sp))
            AppSpacerV(32.dp)
            AuthEmailCodeField(
                label = strings.emailLabel,
                value = state.email,
                onValueChange = remember(viewModel) { PasswordFieldCallback2(viewModel, 0) },
                placeholder = strings.emailHint,
                icon = AppDrawables.emailIcon(),
                keyboard = KeyboardType.Email,
                trailingContent = {},
                supportingText = state.emailError,
            )
            AppSpacerV(16.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val themeColors = AppTheme.colors
                // The checkbox value feeds the submit rule below, so unchecking it disables the
                // button even when an email is filled in.
                Checkbox(
                    checked = state.isWithdrawalRestricted,
                    onCheckedChange = remember(viewModel) { PasswordFieldCallback2(viewModel, 1) },
                    modifier = Modifier.size(10.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = themeColors.primary,
                        uncheckedColor = themeColors.secondary,
                    ),
                )
                Text(
                    text = strings.agreement,
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    style = appTextR1().copy(fontSize = 14.sp),
                )
            }
            AppSpacerV(32.dp)
            val submitEnabled = state.email.text.isNotEmpty() && state.isWithdrawalRestricted
            AppButton(
                shape = RoundedCornerShape(8.dp),
                enabled = submitEnabled,
                onClick = { submitRetrievePassword(viewModel, strings, stateHolder, navigator) },
            ) { Text(strings.submit) }
        }
    }
}

/**
 * Submit click of the retrieve screen: only one email error is set, and only an address that
 * exists leads on to the reset screen.
 */
fun submitRetrievePassword(viewModel: RetrievePasswordViewModel, s: AppStrings, state: State<RetrievePasswordState>, navigator: Navigator) {
    // Only one error is written per click: the empty case wins, and the format check runs only on
    // non-empty text.
    if (state.value.email.text.isEmpty()) {
        viewModel.setState { copy(emailError = s.emailEmpty()) }
    } else {
        val text = state.value.email.text
        if (text.isBlank() || !Regex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$").matches(text)) {
            viewModel.setState { copy(emailError = s.emailInvalid()) }
        } else {
            // Only text that passed the pattern reaches the existence check. The action is given
            // the navigator, the live state holder and the number 2.
            viewModel.checkEmailExists(state.value.email.text, AuthNavigationAction(navigator, state, 2))
        }
    }
}
