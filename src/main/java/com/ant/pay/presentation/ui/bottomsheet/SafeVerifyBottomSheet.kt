/*
 * Builds a verification bottom sheet with a numeric code field, a send-code label and a confirm
 * button. The typed code and the countdown live in remembered state inside the sheet content, so
 * both start over whenever that content leaves composition. The label and the button each wrap
 * their outer callback in a ValueChangeAction and invoke it at once, passing a state object rather
 * than a plain value.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.locale.AppStrings
import app.locale.LabelShowErrorMessageInputField
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.screens.card.recharge.ConfirmButtonLabel
import com.ant.pay.presentation.ui.widgets.AppButton

@Composable
fun SafeVerifyBottomSheetContent(
    strings: AppStrings = LocalAppStrings.current,
    onBtnClick: (Any?) -> Any?,
    onSendCodeClick: (Any?) -> Any?,
) {
    BaseBottomSheet(
        title = strings.safeVerifyTitle(),
        content = {
            Column(
                modifier = Modifier.padding(bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Holds the whole field value, including the selection; the confirm action later
                // passes this state object itself, not its text.
                val code: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue()) }
                // Starts at zero, so the label first shows the send-code text rather than a
                // seconds count.
                val countdown: MutableState<Int> = remember { mutableStateOf(0) }
                // Keyed on the count, so each decrement restarts the effect until it reaches zero.
                LaunchedEffect(countdown.value) { runCountdown(countdown) }
                // A code is requested only at zero; the callback gets the restart of the countdown.
                val sendCode: @Composable () -> Unit = {
                    Row {
                        // SendCodeLabelContent hands this same countdown state back on a tap, and
                        // it goes on to onSendCodeClick together with 1.
                        SendCodeLabelContent(strings, { ValueChangeAction(onSendCodeClick, it, 1).invoke() }, countdown)
                    }
                }
                // sendCode fills both the title and the content slots, so any label shown in
                // either slot reads the same countdown.
                LabelShowErrorMessageInputField(
                    strings.verificationCodeLabel(),
                    strings.verificationCodeHint(),
                    code.value,
                    { code.value = it },
                    "",
                    title = { Box(Modifier.align(Alignment.CenterEnd)) { sendCode() } },
                    content = { Box(Modifier.align(Alignment.CenterEnd)) { sendCode() } },
                    keyboardType = KeyboardType.Number
                )
                // Enabled as soon as one character is typed; the length is not checked here, so a
                // single digit already enables the button.
                AppButton(
                    enabled = code.value.text.isNotEmpty(),
                    onClick = { ValueChangeAction(onBtnClick, code, 0).invoke() }
                ) {
                    ConfirmButtonLabel(strings)
                }
            }
        }
    )
}
