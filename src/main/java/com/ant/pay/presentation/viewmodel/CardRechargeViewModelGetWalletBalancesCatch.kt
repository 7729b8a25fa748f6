/*
 * Forwards a failed wallet balance fetch to the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun CardRechargeViewModelGetWalletBalancesCatch(viewModel: CardRechargeViewModel, e: Throwable){
    viewModel.showError(e)
}
