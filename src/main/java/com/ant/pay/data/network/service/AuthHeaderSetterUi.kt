/*
 * Acts as a state reducer built around one captured string. Invoke casts its argument to the view
 * state its variant expects and returns a copy with the string placed in one field. Variants 10 to
 * 25 each have a branch, and any other variant returns Unit and ignores the argument. Passing a
 * state of the wrong type for the variant throws ClassCastException.
 */
package com.ant.pay.data.network.service

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.ResetPasswordState
import com.ant.pay.presentation.viewmodel.EmailFormState
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import com.ant.pay.presentation.viewmodel.ResetPasswordState2
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewState
import com.ant.pay.presentation.viewmodel.WalletViewState
import com.ant.pay.presentation.viewmodel.AuthViewState

// Shared callback: variants 0..9 add the Authorization header, the others update view states with the string.
class AuthHeaderSetterUi(
    private val token: String,
    private val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        when (variant) {
            10 -> {
                val state = p1 as AuthViewState
                // Sets the password error text. The given state object is left unchanged.
                return state.copy(passwordError = token)
            }

            11 -> {
                val state = p1 as AuthViewState
                return state.copy(referralCode = token)
            }

            12 -> {
                val state = p1 as CardRechargeViewState
                // Only the amount string changes; any fee and total strings keep their copied
                // values.
                return state.copy(amount = token)
            }

            13 -> {
                val state = p1 as ResetPasswordState
                // Variants 13 to 15 all copy ResetPasswordState, and each sets a different field.
                return state.copy(emailCode = token)
            }

            14 -> {
                val state = p1 as ResetPasswordState
                return state.copy(newPasswordError = token)
            }

            15 -> {
                val state = p1 as ResetPasswordState
                return state.copy(emailCodeError = token)
            }

            16 -> {
                val state = p1 as EmailFormState
                return state.copy(email = token)
            }

            17 -> {
                val state = p1 as ResetPasswordState2
                return state.copy(oldPassword = token)
            }

            18 -> {
                val state = p1 as ResetPasswordState2
                return state.copy(oldPasswordError = token)
            }

            19 -> {
                val state = p1 as ResetPasswordState2
                return state.copy(confirmPasswordError = token)
            }

            20 -> {
                val state = p1 as UsdtWithdrawViewState
                // Sets the address. Its error text is set separately by variant 21.
                return state.copy(withdrawAddress = token)
            }

            21 -> {
                val state = p1 as UsdtWithdrawViewState
                return state.copy(addressError = token)
            }

            22 -> {
                val state = p1 as WalletViewState
                // Wraps the string in a TextFieldValue with a collapsed selection at its end, so
                // the cursor lands after the text; for 12.5 that is TextRange(4).
                return state.copy(
                    amount = TextFieldValue(
                        text = token,
                        selection = TextRange(token.length)
                    )
                )
            }

            23 -> {
                val state = p1 as WalletViewState
                return state.copy(
                    targetAmount = TextFieldValue(
                        text = token,
                        selection = TextRange(token.length)
                    )
                )
            }

            // Same as variant 23, setting targetAmount.
            24 -> {
                val state = p1 as WalletViewState
                return state.copy(
                    targetAmount = TextFieldValue(
                        text = token,
                        selection = TextRange(token.length)
                    )
                )
            }

            // Same as variant 22, setting amount.
            25 -> {
                val state = p1 as WalletViewState
                return state.copy(
                    amount = TextFieldValue(
                        text = token,
                        selection = TextRange(token.length)
                    )
                )
            }

            else -> return Unit
        }
    }
}
