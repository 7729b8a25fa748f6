/*
 * Adapts one (Any) -> Unit callback to RetrievePasswordViewModel state changes, choosing the
 * branch by the type fixed at construction; it keeps no state of its own.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.presentation.viewmodel.RetrievePasswordViewModel
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater

// Type 0 forwards text input, any other type forwards a boolean flag.
class PasswordFieldCallback2(
    val viewModel: RetrievePasswordViewModel,
    val type: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            // A type-0 callback that receives anything other than a TextFieldValue throws
            // ClassCastException here.
            0 -> viewModel.setState(TextFieldStateUpdater(value as TextFieldValue, 13))
            else -> viewModel.setState { copy(isWithdrawalRestricted = value as Boolean) }
        }
    }
}
