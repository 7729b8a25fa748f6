package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ant.pay.presentation.viewmodel.SessionManager

/** Stores the received value in [state]; [mode] selects the expected value type. */
class AmountStateSetterLambda(
    val mode: Int,
    val state: MutableState<Any?>
) : (Any?) -> Unit {

    /**
     * Mode 0 is the card sheet amount field. A value of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> state.value = p1 as TextFieldValue
            1 -> state.value = p1 as TextFieldValue
            2 -> state.value = p1 as Boolean
            3 -> state.value = p1 as TextFieldValue
            4 -> state.value = p1 as TextFieldValue
            5 -> state.value = p1 as TextFieldValue
            else -> {
                // Modes above 5 take a currency string. It is written to the store under
                // "antpay_currency", then to SessionManager.currency, then to this state.
                val currency = p1 as String
                SessionManager.userStorage.settings.putString("antpay_currency", currency)
                SessionManager.currency.value = currency
                state.value = currency
            }
        }
    }
}
