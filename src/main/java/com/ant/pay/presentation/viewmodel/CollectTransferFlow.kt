package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

suspend fun TransferViewModel.collectTransferFlow() {
    // catch only handles upstream errors; after one, collection ends for good.
    transferRepository.observeTransfers().catch {
        handleTransferError(it)
    }.collect {
        setState<TransferListState> {
            copy(
                transfers = it
            )
        }
    }
}
