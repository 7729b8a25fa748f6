/*
 * Fetches wallet balances and passes each emitted value to a collector with code 1, while a failed
 * fetch goes to the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletBalances
import kotlinx.coroutines.flow.catch

internal suspend fun CardRechargeViewModelGetWalletBalances(viewModel: CardRechargeViewModel){
    viewModel.walletRepository.getWalletBalances()
        .catch { e -> CardRechargeViewModelGetWalletBalancesCatch(viewModel, e) }
        .collect(CardFlowCollector(viewModel, 1))
}
