/*
 * Small composables for the card recharge screen: three RowScope text labels for the amount
 * shortcut, confirm and success buttons, plus an effect that reloads the card transaction list.
 * Each label differs only in its string and text style.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.sp
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.theme.ColorPalette.PrimaryOrange
import com.ant.pay.theme.appTextMBlack
import com.ant.pay.theme.appTextMWhite
import com.ant.pay.theme.appTextR1
import app.locale.AppStrings

@Composable
fun RowScope.ButtonLabelContent(
    strings: AppStrings
) {
    Text(
        text = strings.amountShortcutLabel(),
        style = appTextR1().copy(
            fontSize = 12.sp,
            color = PrimaryOrange
        )
    )
}

@Composable
fun RowScope.ConfirmButtonLabel(
    strings: AppStrings
) {
    Text(
        text = strings.confirmLabel(),
        style = appTextMWhite().copy(
            fontSize = 16.sp
        )
    )
}

@Composable
fun RowScope.SuccessButtonLabel(
    strings: AppStrings
) {
    Text(
        text = strings.successActionLabel(),
        style = appTextMBlack().copy(
            fontSize = 16.sp
        )
    )
}

/**
 * Runs viewModel.refreshCardTransList() when this lazy item enters composition.
 * LaunchedEffect(Unit) does not run again on recomposition, only when the item leaves the
 * composition and comes back, for example after it is scrolled out of a lazy list and back in.
 */
@Composable
fun LazyItemScope.TransactionListLoadEffect(
    viewModel: CardRechargeViewModel
) {
    LaunchedEffect(Unit) {
        viewModel.refreshCardTransList()
    }
}
