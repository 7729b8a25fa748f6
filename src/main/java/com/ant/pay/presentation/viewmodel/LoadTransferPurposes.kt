package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

private suspend fun AlipayTransferViewModel.loadTransferPurposes() {
    // catch covers only upstream repository errors. Exceptions thrown inside the collector still
    // propagate.
    transferRepository.getTransferPurposes()
        .catch { onTransferPurposesError(it) }
        .collect(TransferViewModelCollector(this, 0))
}
