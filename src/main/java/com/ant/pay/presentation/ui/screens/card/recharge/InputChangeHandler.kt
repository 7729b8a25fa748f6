/*
 * Callback objects for the card recharge screen, each a function type that can be passed straight
 * to a composable. Input is filtered before it reaches the state. Amount edits first update the
 * field and then push a formatted amount, total and fee into CardRechargeViewState through
 * viewModel.setState. The other handlers forward values into the view model state or request a
 * transaction list reload.
 */
package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositStateUpdater
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.utils.BalanceFormatter
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater

class InputChangeHandler(
    private val onStateUpdate: (TextFieldValue) -> Unit
) : (TextFieldValue) -> Unit {
    /**
     * Because && binds tighter than ||, an empty text passes outright, and any other text must
     * match the pattern and be at most 1,000,000. A lone "." or "5." passes because a text that is
     * not a number counts as 0.0, while "1000000.01" is rejected. A rejected edit is simply not
     * forwarded, so the field keeps its previous value.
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
     * The state update is applied before the transaction list reload is requested.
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
        // The given text is stored as the state's amountError.
        viewModel.setState { copy(amountError = text) }
    }
}

class TextFieldValueChangeHandler(
    private val viewModel: CardRechargeViewModel
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        viewModel.setState(TextFieldStateUpdater(value, 5))
    }
}

/**
 * Recharge amount edits: the field callback always runs first, so the text field reflects every
 * edit, including a cleared one, before any fee math.
 */
class RechargeAmountChangeHandler(
    private val onAmountChange: (TextFieldValue) -> Unit,
    private val state: State<CardRechargeViewState>,
    private val viewModel: CardRechargeViewModel
) : (TextFieldValue) -> Unit {
    /**
     * Example: with amount 100, rechargeFeeRate 0.02 and rechargeFeeFixed 1, the total is 100 ×
     * 1.02 + 1 = 103 and the fee is 100 × 0.02 + 1 = 3. With no selected product both fee values
     * are 0, so the total equals the amount and the fee is 0. A non-numeric text such as "." gives
     * an amount of 0, so the total and the fee both equal the fixed fee.
     */
    override fun invoke(it: TextFieldValue) {
        onAmountChange(it)
        if (it.text.isNotEmpty()) {
            val feeDetails = state.value.selectCardProduct?.feeDetails
            val rechargeFeeRate = feeDetails?.rechargeFeeRate ?: 0.0
            val rechargeFeeFixed = feeDetails?.rechargeFeeFixed ?: 0.0
            val amount = it.text.toDoubleOrNull() ?: 0.0
            viewModel.setState(
                RechargeFeeUpdater(
                    BalanceFormatter.format(amount),
                    BalanceFormatter.format(amount * (1 + rechargeFeeRate) + rechargeFeeFixed),
                    BalanceFormatter.format(amount * rechargeFeeRate + rechargeFeeFixed)
                )
            )
        } else {
            // A cleared field blanks the amount, total and fee together.
            viewModel.setState(RechargeFeeUpdater("", "", ""))
        }
    }
}

// Card recharge state update with the formatted amount, total and fee.
class RechargeFeeUpdater(
    private val amount: String,
    private val total: String,
    private val fee: String
) : (Any?) -> Any? {
    /**
     * The cast throws ClassCastException if the state passed in is not a CardRechargeViewState.
     */
    override fun invoke(state: Any?): Any? =
        (state as CardRechargeViewState).copy(receiveAmount = amount, totalAmount = total, feeAmount = fee)
}

// The text with the cursor after its last character.
fun textWithCursorAtEnd(text: String): TextFieldValue = TextFieldValue(text, TextRange(text.length))
