/*
 * Turns view-model actions into a single (Any?) -> Unit callback, with caseIndex choosing both the
 * action and the input type it expects. Index 0 stores a TransferRecipient in NewContactViewModel
 * state, and index 1 removes one by its id. Any other index filters a TextFieldValue before
 * passing it to AlipayTransferViewModel. Wrong input or view-model types throw ClassCastException.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.ui.text.input.TextFieldValue

import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.NewContactViewModel
import com.ant.pay.presentation.viewmodel.RecipientStateUpdater
import com.ant.pay.presentation.viewmodel.TextFieldStateUpdater
import com.ant.pay.presentation.viewmodel.base.BaseViewModel

class TransferInputHandler(val viewModel: BaseViewModel<*>, val caseIndex: Int) :
    (Any?) -> Unit {
  override fun invoke(input: Any?) {
    when (caseIndex) {
      0 -> {
        val recipient = input as TransferRecipient
        (viewModel as NewContactViewModel).setState(RecipientStateUpdater(recipient, 1))
      }

      1 -> {
        val recipient = input as TransferRecipient
        val id = recipient.id
        (viewModel as NewContactViewModel).removeRecipient(id)
      }

      else -> {
        // With && binding tighter than ||, "12.5" is accepted, "1000000.01" is rejected by the
        // limit, and "." matches the pattern but fails to parse, so it is rejected. Rejected input
        // leaves the state unchanged.
        val value = input as TextFieldValue
        val text = value.text
        // Accepts an empty field or a decimal amount of at most one million
        if (text.isEmpty() || text.matches("^\\d*\\.?\\d{0,20}$".toRegex()) &&
            text.toDoubleOrNull()?.let { it <= 1000000 } == true
        ) {
          (viewModel as AlipayTransferViewModel).setState(TextFieldStateUpdater(value, 0))
        }
      }
    }
  }
}
