/*
 * Pairs a new TextFieldValue with an index and, when invoked as a (state) -> state function,
 * writes that value into the text field of the state class the index selects. Where a field has a
 * companion error message, the copy also clears that error, so editing an input removes its
 * previous validation text.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldStateUpdater(
    val value: TextFieldValue,
    val index: Int
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        // Example: TextFieldStateUpdater(TextFieldValue("12"), 0) on an AlipayTransferViewState
        // with an amount error yields amount "12" and an empty amountError. A state of the wrong
        // class throws ClassCastException, and any index outside 0 to 19 sets fromAmount on a
        // WalletViewState.
        return when (index) {
            0 -> (state as AlipayTransferViewState).copy(amount = value, amountError = "")
            // Indices 1, 4, 6 to 9, 19 and the fallback set the value only, with no error field
            // cleared.
            1 -> (state as AuthViewCodeState).copy(emailCode = value)
            2 -> (state as AuthViewState).copy(password = value, passwordError = "")
            3 -> (state as AuthViewState).copy(email = value, emailError = "")
            4 -> (state as AuthViewState).copy(referralCode = value)
            5 -> (state as CardRechargeViewState).copy(amount = value, amountError = "")
            6 -> (state as RecipientInfoViewState).copy(surname = value)
            7 -> (state as RecipientInfoViewState).copy(account = value)
            8 -> {
                (state as RecipientInfoViewState).copy(contactPhone = value)
            }
            9 -> (state as RecipientInfoViewState).copy(givenName = value)
            10 -> (state as ResetPasswordState).copy(emailCode = value, emailCodeError = "")
            11 -> (state as ResetPasswordState).copy(
                confirmPassword = value,
                confirmPasswordError = ""
            )
            12 -> (state as ResetPasswordState).copy(newPassword = value, newPasswordError = "")
            13 -> (state as RetrievePasswordState).copy(email = value, emailError = "")
            14 -> (state as ResetPasswordState2).copy(newPassword = value, newPasswordError = "")
            15 -> (state as ResetPasswordState2).copy(oldPassword = value, oldPasswordError = "")
            16 -> (state as ResetPasswordState2).copy(
                confirmPassword = value,
                confirmPasswordError = ""
            )
            17 -> (state as UsdtWithdrawViewState).copy(withdrawAddress = value, addressError = "")
            18 -> (state as UsdtWithdrawViewState).copy(withdrawAmount = value, amountError = "")
            19 -> (state as WalletViewState).copy(toAmount = value)
            else -> (state as WalletViewState).copy(fromAmount = value)
        }
    }
}
