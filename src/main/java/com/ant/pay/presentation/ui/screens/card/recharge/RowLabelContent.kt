package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ant.pay.presentation.ui.screens.card.home.ClickAction
import com.ant.pay.presentation.viewmodel.AuthCodeViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.theme.AppTheme
import com.ant.pay.theme.PrimaryOrange
import com.ant.pay.theme.appTextR1
import app.locale.AppStrings

@Composable
fun RowScope.RowLabelContent(
    isTextEnabled: Boolean,
    viewState: CardRechargeViewState,
    viewModel: CardRechargeViewModel,
    onFeeAmountUpdate: (String?) -> Unit,
    strings: AppStrings
) {
    // The label gets 16dp of the 24dp height after 4dp vertical padding on each side. The
    // container alpha 0x1A is 26/255, about 10% opacity.
    Button(
        modifier = Modifier.height(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0x1AFF5F00),
        ),
        shape = RoundedCornerShape(12.dp),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
        onClick = {
            FeeAmountUpdater(
                isTextEnabled = isTextEnabled,
                viewState = viewState,
                viewModel = viewModel,
                onFeeAmountUpdate = onFeeAmountUpdate
            ).invoke()
        },
    ) {
        ButtonLabelContent(strings)
    }
    // The currency label is fixed, whatever the amount.
    Text(
        text = "USD", style = appTextR1().copy(
            fontSize = 16.sp,
        )
    )
}

@Composable
fun RowScope.AuthCodeCountdownLabel(
    strings: AppStrings,
    viewModel: AuthCodeViewModel,
    account: String,
    enabled: Boolean,
    countdown: MutableState<Int>
) {
    // Shows the remaining seconds while counting down, otherwise the request label
    val text = if (countdown.value > 0) "${countdown.value}s" else strings.getCodeLabel()
    // Reading countdown.value recomposes this label on every tick, so the text and color switch
    // together at zero.
    val color = if (countdown.value > 0) AppTheme.colors.secondaryText else PrimaryOrange
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier.clickable(
            onClick = ClickAction(viewModel, account, enabled, countdown, strings, 1)
        ),
        style = appTextR1().copy(
            color = color,
            fontSize = 14.sp
        )
    )
}
