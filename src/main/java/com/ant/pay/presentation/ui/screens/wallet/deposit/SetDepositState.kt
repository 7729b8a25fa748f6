/*
 * Replaces the deposit view model's state with a fresh UsdtDepositState built from the given
 * addresses and selected index, dropping the previous state.
 */
package com.ant.pay.presentation.ui.screens.wallet.deposit

import com.ant.pay.data.domains.wallet.WalletDepositAddress

internal fun setDepositState(
    vm: DepositInitialState,
    depositAddresses: List<WalletDepositAddress>,
    selectDepositAddressIndex: Int
) {
    vm.setState { UsdtDepositState(depositAddresses, selectDepositAddressIndex) }
}
