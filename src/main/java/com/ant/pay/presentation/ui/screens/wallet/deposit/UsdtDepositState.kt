/*
 * Deposit screen state holding the address list and selected index, with the selected address
 * derived from them.
 */
package com.ant.pay.presentation.ui.screens.wallet.deposit

import com.ant.pay.data.domains.wallet.WalletDepositAddress
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class UsdtDepositState(
    val depositAddresses: List<WalletDepositAddress>,
    val selectDepositAddressIndex: Int
) : ViewModelBase {
    val selectedDepositAddress: WalletDepositAddress? get() {
        // An index past the end, e.g. 2 with two addresses, yields null; a negative index still
        // reaches the list access and throws.
        return if (selectDepositAddressIndex <= depositAddresses.size - 1) {
            depositAddresses[selectDepositAddressIndex]
        } else null
    }
}
