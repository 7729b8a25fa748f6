/*
 * Routes a failed withdrawal request to the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun CardRechargeViewModelWithdrawAmountCatch(viewModel: CardRechargeViewModel, e: Throwable){
    viewModel.showError(e)
}
