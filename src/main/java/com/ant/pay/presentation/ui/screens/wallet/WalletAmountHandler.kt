/*
 * Serves as one of several wallet callbacks behind a single untyped function type, choosing its
 * branch by mode and casting arg to the type that branch expects. Mode 0 stores the typed amount
 * and, when a matching rate exists, writes a converted amount. Modes 1 and 2 pass arg on to the
 * view model. Any other mode returns a fresh initial state instead of Unit. A wrong arg type
 * throws ClassCastException at the cast.
 */
package com.ant.pay.presentation.ui.screens.wallet

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositStateUpdater
import com.ant.pay.presentation.viewmodel.FlagStateUpdater
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.presentation.viewmodel.WalletViewModel

// mode picks which of the wallet callbacks this instance acts as
class WalletAmountHandler(
    private val viewModel: WalletViewModel,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val value = arg as TextFieldValue
                // The raw text is stored before any parsing, so the field keeps what was typed
                // even when it is not a number.
                viewModel.setState(TextFieldStateUpdater(value, 19))
                // Empty text only sets flag 29 and skips conversion, so no converted value is
                // written.
                if (value.text.isEmpty()) {
                    viewModel.setState(FlagStateUpdater(29))
                } else {
                    val state = viewModel.stateFlow
                    val rate = state.value.selectExchangeRate
                    if (rate != null) {
                        val toPair = state.value.toToken
                        // Fill in the converted amount only when the rate targets the selected pair
                        val amount = value.text.toDoubleOrNull()
                        if (rate.toCurrency == toPair?.currency && amount != null) {
                            // The typed amount is divided by the rate. For example, "100" with a
                            // rate of 4.0 gives "25.0". Results are not rounded: 10 with a rate of
                            // 3.0 gives "3.3333333333333335".
                            val converted = (amount / rate.rate).toString()
                            // TextRange(converted.length) places the cursor at the end of the
                            // converted text.
                            viewModel.setState(TextFieldStateUpdater(TextFieldValue(converted, TextRange(converted.length)), 20))
                        }
                    }
                }
                // Branches 0 to 2 return Unit explicitly, so the when expression yields a value of
                // type Any?.
                Unit
            }
            1 -> {
                viewModel.setState(DepositStateUpdater(arg as Int, 4))
                Unit
            }
            2 -> {
                viewModel.onAmountChanged(arg as TextFieldValue)
                Unit
            }
            else -> viewModel.createInitialState()
        }
    }
}
