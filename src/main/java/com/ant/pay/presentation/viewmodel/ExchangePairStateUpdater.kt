package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.wallet.WalletExchangePair

class ExchangePairStateUpdater(
    private val pair: WalletExchangePair,
    private val target: Int
) : (WalletViewState) -> WalletViewState {
    override fun invoke(state: WalletViewState): WalletViewState {
        // Target 0 sets toToken; any other value, not only 1, sets fromToken.
        return when (target) {
            0 -> state.copy(toToken = pair)
            else -> state.copy(fromToken = pair)
        }
    }
}
