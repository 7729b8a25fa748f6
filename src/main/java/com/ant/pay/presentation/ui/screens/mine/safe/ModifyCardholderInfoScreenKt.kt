/*
 * Builds a Compose screen for entering new cardholder information: a top bar sits above a column
 * that holds an input section and an apply button. The only state is the new value. It lives in
 * ModifyCardholderInfoContent and is passed down to CardholderInfoInputSection together with a
 * callback that replaces it, so the input field is controlled by its caller. The current value is
 * shown read-only in a rounded box above the input.
 */
@file:JvmName("ModifyCardholderInfoScreenKt")

package com.ant.pay.presentation.ui.screens.mine.safe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import app.locale.LocalAppStrings
import app.locale.LabelInputField
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1

@Composable
fun ModifyCardholderInfoContent(
    strings: AppStrings = LocalAppStrings.current
) {
    // Held with remember so edits survive recomposition; it starts empty, so the apply button
    // starts disabled.
    var newInfo by remember { mutableStateOf(TextFieldValue("")) }
    val colors = AppTheme.colors

    Column(Modifier.fillMaxSize().background(colors.background), 
        verticalArrangement = Arrangement.Top, 
        horizontalAlignment = Alignment.Start) {
        
        TopBar(title = strings.modifyCardholderInfoTitle(), null)
        
        // SpaceBetween inside a full-size column keeps the input section at the top and the button
        // at the bottom, just above the 40 dp bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            CardholderInfoInputSection(
                strings = strings,
                newCardholderInfo = newInfo,
                onNewCardholderInfoChange = { newInfo = it }
            )

            // Only emptiness is checked, so a lone space already enables the button; an empty
            // string gives false.
            val canApply = newInfo.text.isNotEmpty()
            
            AppButton(
                enabled = canApply,
                onClick = {}
            ) {
                Text(text = strings.apply())
            }
        }
    }
}

@Composable
fun CardholderInfoInputSection(
    strings: AppStrings,
    newCardholderInfo: TextFieldValue,
    onNewCardholderInfoChange: (TextFieldValue) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CurrentCardholderInfoField(
            strings = strings
        )
        // Arguments are positional: label, hint, current value, a boolean flag, then the change
        // callback. Each edit goes up through the callback, so typed text appears only after the
        // caller stores it.
        LabelInputField(
            strings.newCardholderInfoLabel(),
            strings.newCardholderInfoHint(),
            newCardholderInfo,
            false,
            onNewCardholderInfoChange
        )
    }
}

@Composable
fun CurrentCardholderInfoField(
    strings: AppStrings
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The label is drawn at 12 sp and the value at 16 sp, with 8 dp between them.
        Text(
            text = strings.currentCardholderInfoLabel(),
            style = appTextR1().copy(fontSize = 12.sp)
        )
        val colors = AppTheme.colors
        // Background comes before padding in the chain, so the 16 dp horizontal padding lies
        // inside the rounded surface-colored box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colors.surface, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = "abc123456",
                style = appTextR1().copy(fontSize = 16.sp)
            )
        }
    }
}
