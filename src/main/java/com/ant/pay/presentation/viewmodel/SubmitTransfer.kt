/*
 * Sends a transfer, passing a null purpose as an empty code; errors go to onTransferError, results
 * to TransferResultCollector.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.transfer.TransferRecipient
import kotlinx.coroutines.flow.catch

internal suspend fun AlipayTransferViewModel.submitTransfer(
    amount: String,
    purpose: TransferPurpose?,
    recipient: TransferRecipient,
    serviceCode: String,
    verifyCode: String,
) {
    // Non-numeric text throws NumberFormatException here, before the flow and its catch exist, so
    // the caller gets it; "12.50" becomes 12.5.
    val amountValue = amount.toDouble()
    val purposeCode = purpose?.code ?: ""
    transferRepository.transfer(
        amountValue,
        purposeCode,
        recipient.id,
        serviceCode,
        verifyCode,
    )
        .catch { onTransferError(it) }
        .collect(TransferResultCollector(this))
}
