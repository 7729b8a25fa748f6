/*
 * Passes a failed card balance refresh to the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

internal fun CardRechargeViewModelRefreshCardBalanceCatch(viewModel: CardRechargeViewModel, e: Throwable){
    viewModel.showError(e)
}
