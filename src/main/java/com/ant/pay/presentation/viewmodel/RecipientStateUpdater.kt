/*
 * A state-update function: target 0 puts the recipient into an AlipayTransferViewState, and any
 * other target into a NewContactViewState's selectedRecipient; a state of the wrong type makes the
 * cast throw.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.transfer.TransferRecipient

class RecipientStateUpdater(
    private val recipient: TransferRecipient,
    private val target: Int
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (target) {
            0 -> (state as AlipayTransferViewState).copy(recipient = recipient)
            else -> (state as NewContactViewState).copy(selectedRecipient = recipient)
        }
    }
}
