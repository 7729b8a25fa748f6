/*
 * Collects transferRepository.subscriptionMy() into a WalletFlowCollector built with 0, and sends
 * upstream errors to handleTransferError.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

suspend fun TransferViewModel.collectTransferFlow() {
    transferRepository.subscriptionMy().catch {
        handleTransferError(it)
    }.collect(WalletFlowCollector(this, 0))
}
