/*
 * Collects wallet balances into WalletFlowCollector with argument 1 (transfers use 0), and sends
 * upstream errors to handleWalletError.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletBalances
import kotlinx.coroutines.flow.catch

suspend fun TransferViewModel.collectWalletFlow() {
    walletRepository.getWalletBalances().catch {
        handleWalletError(it)
    }.collect(WalletFlowCollector(this, 1))
}
