package com.ant.pay.presentation.ui.screens.wallet.deposit

import com.ant.pay.data.domains.wallet.WalletDepositAddress
import com.ant.pay.presentation.ui.screens.card.home.CardPagerLambda

internal fun setDepositState(
    vm: UsdtDepositViewModel,
    depositAddresses: List<WalletDepositAddress>,
    selectDepositAddressIndex: Int
) {
    // Replaces the state using both inputs; the index is not range-checked here.
    vm.setState(CardPagerLambda(depositAddresses, selectDepositAddressIndex, 1))
}
