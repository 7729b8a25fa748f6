/*
 * Fetches deposit addresses from the view model's repository and hands each emitted value to
 * WalletDepositAddressCollector.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.repository.getWalletDepositAddresses
import kotlinx.coroutines.flow.catch

class WalletDepositAddressesLoader(private val viewModel: WalletViewModel) {
    suspend operator fun invoke() {
        // After a caught failure the flow completes with no further values.
        viewModel.walletRepository.getWalletDepositAddresses()
            .catch(WalletDepositAddressesErrorHandler(viewModel)::invoke)
            .collect(WalletDepositAddressCollector(viewModel))
    }
}
