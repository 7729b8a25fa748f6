/*
 * Holds the recipient list for the contacts screen and the one recipient selected, if any.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class NewContactViewState(
    @JvmField val selectedRecipient: TransferRecipient?,
    val recipients: List<TransferRecipient>
) : ViewModelBase
