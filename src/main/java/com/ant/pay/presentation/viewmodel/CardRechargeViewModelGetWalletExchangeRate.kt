/*
 * Requests the USDT-to-USD rate from the wallet repository, sending emitted values to a collector
 * with code 2 and failures to showError.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletExchangeRate
import kotlinx.coroutines.flow.catch

internal suspend fun CardRechargeViewModelGetWalletExchangeRate(viewModel: CardRechargeViewModel){
    // 获取 USDT→USD 汇率
    viewModel.walletRepository.getWalletExchangeRate("USDT", "USD")
        .catch { e -> CardRechargeViewModelGetWalletExchangeRateCatch(viewModel, e) }
        .collect(CardFlowCollector(viewModel, 2))
}
