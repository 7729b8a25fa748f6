/*
 * Loads the new-contact view model's recipients first. Only if a non-null recipient was passed
 * does it then apply that recipient to state through RecipientStateUpdater with 1.
 */
package com.ant.pay.presentation.ui.screens.transfer

import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.presentation.viewmodel.NewContactViewModel
import com.ant.pay.presentation.viewmodel.RecipientStateUpdater

internal suspend fun loadNewContactRecipient(viewModel: NewContactViewModel, recipient: TransferRecipient?) {
    viewModel.loadRecipients()
    recipient?.let { viewModel.setState(RecipientStateUpdater(it, 1)) }
}
