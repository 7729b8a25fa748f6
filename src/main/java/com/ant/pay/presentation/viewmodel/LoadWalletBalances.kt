package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

private suspend fun AlipayTransferViewModel.fetchWalletBalances() {
    // catch covers only upstream repository errors. Exceptions thrown inside the collector still
    // propagate.
    walletRepository.getWalletBalances()
        .catch { onWalletBalancesError(it) }
        .collect(TransferViewModelCollector(this, 1))
}
