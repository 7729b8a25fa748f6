package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

suspend fun TransferViewModel.collectWalletFlow() {
    // An upstream error ends collection, so later wallet updates are not received.
    walletRepository.observeWallet().catch {
        handleWalletError(it)
    }.collect {
        setState<TransferListState> {
            copy(
                currentWallet = it
            )
        }
    }
}
