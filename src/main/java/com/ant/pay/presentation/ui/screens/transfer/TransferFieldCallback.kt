/*
 * Adapts a text field's change callback to the view model: each instance wraps the new value in a
 * TextFieldStateUpdater and passes it to setState, choosing the updater kind by its delegation
 * index.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.ui.text.input.TextFieldValue

import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.presentation.viewmodel.RecipientInfoViewModel

class TransferFieldCallback(private val viewModel: RecipientInfoViewModel, private val delegation: Int) : (TextFieldValue) -> Unit {
// Each delegation index forwards the value with its own updater kind
public override fun invoke(tfv: TextFieldValue): Unit {
    // Any index outside 0 to 2, negatives included, takes the else branch.
    when (delegation) {
        0 -> viewModel.setState(TextFieldStateUpdater(tfv, 6))
        1 -> viewModel.setState(TextFieldStateUpdater(tfv, 9))
        2 -> viewModel.setState(TextFieldStateUpdater(tfv, 7))
        else -> viewModel.setState(TextFieldStateUpdater(tfv, 8))
    }
}
}
