/*
 * Passes a failure from the exchange request flow to the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class WalletExchangeErrorHandler(private val viewModel: WalletViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<*>, e: Throwable
    ) {
        viewModel.showError(e)
    }
}
