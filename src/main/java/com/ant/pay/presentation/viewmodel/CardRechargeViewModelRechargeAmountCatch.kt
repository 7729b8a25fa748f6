/*
 * Routes a failed recharge request to the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun CardRechargeViewModelRechargeAmountCatch(viewModel: CardRechargeViewModel, e: Throwable){
    viewModel.showError(e)
}
