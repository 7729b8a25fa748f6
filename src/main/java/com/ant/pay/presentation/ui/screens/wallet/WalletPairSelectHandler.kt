/*
 * Runs when a pair is picked in a bottom sheet. Mode 0 sets the pair as the from token, and any
 * other mode sets it as the to token. In both cases the sheet is hidden after the view model is
 * updated.
 */
package com.ant.pay.presentation.ui.screens.wallet

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.data.domains.wallet.WalletExchangePair
import com.ant.pay.presentation.viewmodel.WalletViewModel

class WalletPairSelectHandler(
    private val viewModel: WalletViewModel,
    private val navigator: BottomSheetNavigator,
    private val mode: Int,
) : (WalletExchangePair) -> Unit {
    override fun invoke(token: WalletExchangePair) {
        when (mode) {
            0 -> {
                viewModel.onFromTokenSelected(token)
                navigator.hide()
            }
            else -> {
                viewModel.onToTokenSelected(token)
                navigator.hide()
            }
        }
    }
}
