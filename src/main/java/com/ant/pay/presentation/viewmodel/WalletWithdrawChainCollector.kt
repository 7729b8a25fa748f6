/*
 * Receives withdraw chains and waits 300 ms. It then stores them as walletWithdrawChains with kind
 * 9, and only after that sends WithdrawAction.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class WalletWithdrawChainCollector(
    val viewModel: WalletViewModel,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        delay(300)
        viewModel.setState(WalletStateUpdater(value, 9))
        viewModel.setEvent(WithdrawAction)
    }
}
