/*
 * Reports a failed exchange rate request through the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun CardRechargeViewModelGetWalletExchangeRateCatch(viewModel: CardRechargeViewModel, e: Throwable){
    viewModel.showError(e)
}
