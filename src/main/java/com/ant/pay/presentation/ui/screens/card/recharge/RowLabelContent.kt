/*
 * Draws the trailing part of the recharge amount row: a small tinted shortcut button and then a
 * fixed USD label. Clicking the button builds a FeeAmountUpdater from the text-enabled flag, the
 * current view state, the view model and the update callback, and invokes it at once.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.theme.ColorPalette.PrimaryOrange
import com.ant.pay.theme.appTextR1
import app.locale.AppStrings

@Composable
fun RowScope.RowLabelContent(
    isTextEnabled: Boolean,
    viewState: CardRechargeViewState,
    viewModel: CardRechargeViewModel,
    onFeeAmountUpdate: (TextFieldValue) -> Unit,
    strings: AppStrings
) {
    // A new FeeAmountUpdater is built on each click from the parameters of the latest composition,
    // so it sees viewState as it was when the row was last composed. The button uses the same
    // orange tint as the card info warning banner.
    Button(
        modifier = Modifier.height(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0x1AFF5F00),
        ),
        shape = RoundedCornerShape(12.dp),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
        onClick = {
            FeeAmountUpdater(
                isTextEnabled,
                viewState,
                viewModel,
                onFeeAmountUpdate
            ).invoke()
        },
    ) {
        ButtonLabelContent(strings)
    }
    // The currency label is always the literal "USD", whatever the state holds.
    Text(
        text = "USD", style = appTextR1().copy(
            fontSize = 16.sp,
        )
    )
}
