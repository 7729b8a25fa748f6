package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.wallet.WalletExchangePair

class ExchangePairStateUpdater(
    private val pair: WalletExchangePair,
    private val target: Int
) : (WalletViewState) -> WalletViewState {
    override fun invoke(state: WalletViewState): WalletViewState {
        // Target 0 sets toPair; any other value, not only 1, sets fromPair.
        return when (target) {
            0 -> state.copy(toPair = pair)
            else -> state.copy(fromPair = pair)
        }
    }
}
