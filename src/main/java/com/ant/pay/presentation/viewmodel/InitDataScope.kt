/*
 * Runs the transfer and wallet collections at the same time and suspends until both flows
 * complete.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun TransferViewModel.initDataScope() {
    coroutineScope {
        // 并行收集转账列表和钱包信息
        val transfersJob = async {
            collectTransferFlow()
        }
        val walletJob = async {
            collectWalletFlow()
        }
        // An error that escapes either collection, such as one thrown by a collector, cancels the
        // other job and is rethrown.
        awaitAll(transfersJob, walletJob)
    }
}
