/*
 * Moves a pending recipient from the shared TransferFlows holder into view state, then clears the
 * holder; does nothing if none is pending.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.presentation.ui.screens.transfer.TransferFlows

internal fun AlipayTransferViewModel.loadSelectedRecipientBlock() {
    val selected = TransferFlows.transferState.value ?: return
    updateState(RecipientStateUpdater(selected, 0))
    TransferFlows.transferState.value = null
}
