/*
 * Receives deposit addresses and waits 300 ms. It then stores them in the wallet state with kind
 * 6, and only after that sends TronMainnetSelectClick.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.wallet.WalletDepositAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class WalletDepositAddressCollector(
    val viewModel: WalletViewModel,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        delay(300)
        viewModel.setState(WalletStateUpdater(value, 6))
        viewModel.setEvent(TronMainnetSelectClick)
    }
}
