/*
 * Forwards the screen's withdraw chain list to the view model's initData to seed the withdraw
 * state.
 */
package com.ant.pay.presentation.ui.screens.wallet.withdraw

import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel

internal fun initWithdrawData(
    vm: UsdtWithdrawViewModel,
    walletWithdrawChains: List<WalletWithdrawChain>
) {
    vm.initData(walletWithdrawChains)
}
