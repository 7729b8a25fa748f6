/*
 * Validates the typed activation amount on click: a toast if it is below the product minimum or
 * above the combined balances, else onValid gets it.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.presentation.viewmodel.SessionManager

import kotlin.jvm.internal.Ref

import app.locale.AppStrings

class ActivateCardAction(
    val cardProduct: CardProduct,
    val strings: AppStrings,
    val availableUsd: Ref.DoubleRef,
    val availableUsdt: Ref.DoubleRef,
    val onValid: (Double) -> Unit,
    val amountState: MutableState<TextFieldValue>
) : () -> Unit {

    override fun invoke() {
        // Empty or non-numeric text counts as 0.0, so it fails any positive minimum.
        val amount = amountState.value.text.toDoubleOrNull() ?: 0.0
        val minAmount = cardProduct.feeDetails.minActivationAmount.toDouble()
        when {
            amount < minAmount -> SessionManager.showToast(strings.minAmountPrefix() + cardProduct.feeDetails.minActivationAmount + " USD")
            // Both refs are read at click time and summed, e.g. 20 USD plus 30 in converted USDT
            // allows amounts up to 50.
            amount > availableUsd.element + availableUsdt.element -> SessionManager.showToast(strings.insufficientBalance())
            else -> onValid(amount)
        }
    }
}
