/*
 * Builds the recipient-details form of a transfer flow in Jetpack Compose and checks it before
 * submission. RecipientInfoContent reads the view model's uiState as Compose state, hands the four
 * text values to BasicInfoSection and routes every edit back to the view model through a filtered
 * callback. BottomButtons offers cancel, which pops the root navigator, and confirm, which stays
 * disabled until all four fields hold text. On confirm, the onConfirm extension validates the
 * phone and either starts account creation on the view model or shows a toast. Navigation away is
 * driven by a separate collector launched once when the content enters composition.
 */
@file:JvmName("RecipientInfoScreenKt")

package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.navigation.LocalRootNavigator
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.viewmodel.RecipientInfoViewModel
import com.ant.pay.presentation.viewmodel.RecipientInfoViewState
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.theme.AppTheme
import app.locale.AppStrings
import app.locale.LabelInputField
import app.locale.LocalAppStrings

/**
 * Stateless: it shows the values it is given and only reports edits, so the caller's state decides
 * what each field displays. isPassword is false for all four fields, so none of them is masked.
 */
@Composable
internal fun BasicInfoSection(
    strings: AppStrings,
    surnameField: TextFieldValue,
    onSurnameChange: (TextFieldValue) -> Unit,
    givenNameField: TextFieldValue,
    onGivenNameChange: (TextFieldValue) -> Unit,
    accountField: TextFieldValue,
    onAccountChange: (TextFieldValue) -> Unit,
    phoneField: TextFieldValue,
    onPhoneChange: (TextFieldValue) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LabelInputField(
            label = strings.surnameLabel(),
            placeholder = strings.surnameHint(),
            value = surnameField,
            isPassword = false,
            onValueChange = { onSurnameChange(it) }
        )
        LabelInputField(
            label = strings.givenNameLabel(),
            placeholder = strings.givenNameHint(),
            value = givenNameField,
            isPassword = false,
            onValueChange = { onGivenNameChange(it) }
        )
        LabelInputField(
            label = strings.accountLabel(),
            placeholder = strings.accountHint(),
            value = accountField,
            isPassword = false,
            onValueChange = onAccountChange
        )
        LabelInputField(
            label = strings.contactPhoneLabel(),
            placeholder = strings.contactPhoneHint(),
            value = phoneField,
            isPassword = false,
            onValueChange = { onPhoneChange(it) }
        )
    }
}

/**
 * Both buttons take weight 1f, so they split the row width equally, less the 12 dp gap. Only
 * confirm honours enabled; cancel can always be pressed.
 */
@Composable
internal fun BottomButtons(
    enabled: Boolean,
    strings: AppStrings,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(AppTheme.colors.surface)
            .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            AppButton(
                modifier = Modifier.weight(1f),
                containerColor = AppTheme.colors.secondary,
                onClick = onCancel
            ) {
                Text(strings.cancel())
            }
            AppButton(
                modifier = Modifier.weight(1f),
                enabled = enabled,
                onClick = onConfirm
            ) {
                Text(strings.confirm())
            }
        }
    }
}

@Composable
internal fun RecipientInfoContent(
    screen: RecipientInfoScreen,
    strings: AppStrings = LocalAppStrings.current,
    viewModel: RecipientInfoViewModel = screen.koinScreenModel(),
    navigator: Navigator = LocalRootNavigator.current,
) {
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, the effect starts once when this content enters composition and is not
    // restarted by recompositions caused by state changes. Leaving composition cancels the
    // collection.
    LaunchedEffect(Unit) {
        collectRecipientInfoNavigation(viewModel, navigator)
    }

    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(title = strings.recipientInfoTitle, null)

        // weight(1f) gives this column all the height left after the top bar and buttons, so the
        // buttons stay at the bottom while the fields scroll. Padding placed after verticalScroll
        // pads the scrolled content rather than the viewport.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each callback is built from the view model and a field index from 0 to 3 in display
            // order. It is then passed through rememberTextFieldFilter with a second number that
            // differs per field (1, 2, 0, 3).
            BasicInfoSection(
                strings = strings,
                surnameField = state.surname,
                onSurnameChange = rememberTextFieldFilter(TransferFieldCallback(viewModel, 0), 1),
                givenNameField = state.givenName,
                onGivenNameChange = rememberTextFieldFilter(TransferFieldCallback(viewModel, 1), 2),
                accountField = state.account,
                onAccountChange = rememberTextFieldFilter(TransferFieldCallback(viewModel, 2), 0),
                phoneField = state.contactPhone,
                onPhoneChange = rememberTextFieldFilter(TransferFieldCallback(viewModel, 3), 3)
            )
        }

        // isNotEmpty counts whitespace as content, so a phone made only of spaces enables confirm
        // and then passes the blank test in onConfirm.
        val allFilled = state.surname.text.isNotEmpty() &&
            state.givenName.text.isNotEmpty() &&
            state.account.text.isNotEmpty() &&
            state.contactPhone.text.isNotEmpty()

        // The onConfirm lambda captures the state read in this composition, so it validates the
        // values that were on screen when it was built.
        BottomButtons(
            enabled = allFilled,
            strings = strings,
            onCancel = { navigator.pop() },
            onConfirm = { viewModel.onConfirm(state, strings) }
        )
    }
}

// Source form of CardApplyActions case 4: a blank phone number passes, any other must be a
// mainland mobile number such as 13812345678.
internal fun RecipientInfoViewModel.onConfirm(state: RecipientInfoViewState, strings: AppStrings) {
    // matches requires the whole text to fit the anchored pattern. For example, 13812345678
    // passes, 12812345678 fails on its second digit, and 1381234567 fails because it has only ten
    // digits.
    if (with(state.contactPhone.text) { isBlank() || matches("^1[3-9]\\d{9}$".toRegex()) }) {
        createAlipayRecipientAccount()
        return
    }
    // An invalid phone only raises a toast and changes no state, so the user can edit the field
    // and press confirm again.
    SessionManager.showToast(strings.invalidPhoneNumber())
}
