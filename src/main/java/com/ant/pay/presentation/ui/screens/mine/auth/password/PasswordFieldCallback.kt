/*
 * Writes a text field's new value into one field of the reset-password state, chosen by the type
 * given at construction.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel

class PasswordFieldCallback(val viewModel: ResetPasswordViewModel, type: Int) : (TextFieldValue) -> Unit {
    val literal = type
    override fun invoke(p1: TextFieldValue) {
        // 0 sets confirmPassword and 1 sets newPassword; any other value, including negatives,
        // sets emailCode. Each update copies the state with only that field changed.
        when (literal) {
            0 -> viewModel.setState {
                copy(confirmPassword = p1)
            }
            1 -> viewModel.setState {
                copy(newPassword = p1)
            }
            else -> viewModel.setState {
                copy(emailCode = p1)
            }
        }
    }
}
