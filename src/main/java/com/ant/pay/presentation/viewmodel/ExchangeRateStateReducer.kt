package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.wallet.WalletExchangeRate

// Applies the selected exchange rate to the view state picked by the case id.
class ExchangeRateStateReducer(
    private val rate: WalletExchangeRate?,
    private val __caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * The cast must match the case id: 0 expects AlipayTransferViewState, 1 CardRechargeViewState,
     * any other WalletViewState. A mismatch throws ClassCastException.
     */
    override fun invoke(viewState: Any?): Any? =
        when (__caseId) {
            0 -> (viewState as AlipayTransferViewState).copy(selectExchangeRate = rate)
            1 -> (viewState as CardRechargeViewState).copy(selectExchangeRate = rate)
            else -> (viewState as WalletViewState).copy(selectExchangeRate = rate)
        }
}
