/*
 * Builds a Compose screen for replacing a postal code: a top bar, the current value shown
 * read-only, an input for the new value and an apply button. ModifyPostalCodeInfoContent owns the
 * new value as remembered state and passes it to PostalCodeInfoInputSection. That section renders
 * CurrentPostalCodeInfoField above a LabelInputField and sends each edit back up through its
 * callback. The apply button is enabled only while the entered text is non-empty.
 */
@file:JvmName("ModifyPostalCodeInfoScreenKt")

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.AppStrings
import app.locale.LabelInputField
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.widgets.AppButton
import com.ant.pay.presentation.ui.widgets.TopBar
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.appTextR1

@Composable
fun CurrentPostalCodeInfoField(strings: AppStrings) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = strings.currentPostalCodeInfo(),
            style = appTextR1().copy(fontSize = 12.sp)
        )
        
        val shape = RoundedCornerShape(8.dp)
        // Padding comes after the white background, so the fill spans the full width while only
        // the text is inset 16dp on each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color.White, shape)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Shows a fixed literal rather than a value taken from strings or a parameter, so
            // every call displays the same text.
            Text(
                text = "abc123456",
                style = appTextR1().copy(fontSize = 16.sp)
            )
        }
    }
}

@Composable
fun ModifyPostalCodeInfoContent(strings: AppStrings = LocalAppStrings.current) {
    // Remembered so the entered value survives recomposition; it starts with empty text, which
    // keeps the apply button disabled until the user types.
    var newPostalCodeInfo = remember { mutableStateOf(TextFieldValue()) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = strings.postalCodeTitle(),
            navigator = null
        )

        // Because this column fills the space, SpaceBetween keeps the input section at the top and
        // pushes the button to the bottom of the remaining height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            PostalCodeInfoInputSection(
                strings = strings,
                newPostalCodeInfo = newPostalCodeInfo.value,
                onNewPostalCodeInfoChange = { newPostalCodeInfo.value = it }
            )

            AppButton(
                enabled = newPostalCodeInfo.value.text.isNotEmpty(),
                onClick = {}
            ) {
                Text(text = strings.apply())
            }
        }
    }
}

@Composable
fun PostalCodeInfoInputSection(
    strings: AppStrings,
    newPostalCodeInfo: TextFieldValue,
    onNewPostalCodeInfoChange: (TextFieldValue) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CurrentPostalCodeInfoField(strings = strings)
        
        // The field is controlled: it shows only the value handed down, so typed text appears once
        // the callback has updated the parent state.
        LabelInputField(
            label = strings.postalCodeTitle(),
            placeholder = strings.postalCodeHint(),
            value = newPostalCodeInfo,
            false,
            onValueChange = onNewPostalCodeInfoChange
        )
    }
}
