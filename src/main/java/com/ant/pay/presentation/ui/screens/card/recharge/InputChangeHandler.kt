package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.data.network.service.AuthHeaderSetter
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositStateUpdater
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater

class InputChangeHandler(
    private val onStateUpdate: (TextFieldValue) -> Unit
) : (TextFieldValue) -> Unit {
    /**
     * Non-matching input never reaches onStateUpdate, so the field keeps its previous value. "12."
     * passes as 12.0. A lone "." parses to null and counts as 0.0, so it passes. "1000000.5" fails
     * the limit.
     */
    override fun invoke(newValue: TextFieldValue) {
        // Accepts an empty field or a decimal amount of at most 1,000,000
        if (newValue.text.isEmpty() || newValue.text.matches(
                Regex(
                    "^\\d*\\.?\\d{0,20}$"
                )
            ) && (newValue.text.toDoubleOrNull() ?: 0.0) <= 1000000
        ) {
            onStateUpdate(newValue)
        }
    }
}

class CardRechargeViewSnapshotHandler(
    private val viewModel: CardRechargeViewModel
) : (Int) -> Unit {
    /**
     * Updates the view model state with the chosen value, then reloads the card transaction list.
     */
    override fun invoke(value: Int) {
        viewModel.setState(DepositStateUpdater(value, 3))
        viewModel.refreshCardTransList()
    }
}

class TextChangeHandler(
    private val viewModel: CardRechargeViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.setState(AuthHeaderSetter(text, 12))
    }
}

class TextFieldValueChangeHandler(
    private val viewModel: CardRechargeViewModel
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        viewModel.setState(TextFieldStateUpdater(value, 5))
    }
}
