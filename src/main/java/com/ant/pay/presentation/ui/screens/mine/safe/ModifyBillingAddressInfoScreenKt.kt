/*
 * Builds a Compose screen for entering a new billing address, with a top bar, the current address
 * shown read-only, an input field and a confirm button. The typed value lives only in
 * ModifyBillingAddressInfoContent as a remembered TextFieldValue. It flows down through
 * BillingAddressInfoInputSection into LabelInputField, and edits return upward through the change
 * callback. The button's enabled flag is recomputed from that same state on every recomposition.
 */
@file:JvmName("ModifyBillingAddressInfoScreenKt")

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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

/**
 * The strings default is read from the composition local at call time, and an explicit argument
 * replaces it for every child below.
 */
@Composable
fun ModifyBillingAddressInfoContent(
    strings: AppStrings = LocalAppStrings.current
) {
    // The value survives recomposition but, since it uses remember rather than rememberSaveable,
    // it is lost when the screen leaves the composition or the activity is recreated.
    var billingAddressInfo by remember { mutableStateOf(TextFieldValue()) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TopBar(strings.billingAddressTitle(), null)


        // fillMaxSize gives this column the height left under the top bar, so SpaceBetween keeps
        // the inputs at the top and the button at the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            BillingAddressInfoInputSection(
                strings = strings,
                newBillingAddressInfo = billingAddressInfo,
                onNewBillingAddressInfoChange = { billingAddressInfo = it },
            )

            // Only emptiness is checked, so a single space (" ") already enables the button.
            val canConfirm = billingAddressInfo.text.isNotEmpty()


            AppButton(
                enabled = canConfirm,
                onClick = {},
            ) {
                Text(text = strings.billingAddressTitle())
            }
        }
    }
}

/**
 * Holds no state of its own; the caller owns the value and must write back what the callback
 * delivers, or typing will not show.
 */
@Composable
fun BillingAddressInfoInputSection(
    strings: AppStrings,
    newBillingAddressInfo: TextFieldValue,
    onNewBillingAddressInfoChange: (TextFieldValue) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {

        CurrentBillingAddressInfoField(
            strings = strings,
        )


        LabelInputField(
            strings.billingAddressTitle(),
            strings.billingAddressHint(),
            newBillingAddressInfo,
            false,
            onNewBillingAddressInfoChange,
        )
    }
}

@Composable
fun CurrentBillingAddressInfoField(
    strings: AppStrings,
) {
    val billingAddressDetail = "abc123456"
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = strings.currentAddressLabel(),
            style = appTextR1().copy(fontSize = 12.sp),
        )


        // The box keeps a fixed 48.dp height whatever the length of the text inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = billingAddressDetail,
                style = appTextR1().copy(fontSize = 16.sp),
            )
        }
    }
}
