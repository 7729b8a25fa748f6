/*
 * Wraps the withdraw network selection content as a Voyager Screen so it can be pushed like any
 * other screen, passing through the available chains, the current selection and the callback.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.wallet.WalletWithdrawChain

class WithdrawSelectNetworkBottomSheetScreen(
    val withdrawChains: List<WalletWithdrawChain>,
    val selectWithdrawChain: WalletWithdrawChain?,
    val onNetworkSelected: (WalletWithdrawChain) -> Unit,
) : Screen {
    @Composable
    override fun Content() {
        // selectWithdrawChain is passed as the content's chain argument, and it can be null when
        // no chain has been chosen yet.
        WithdrawSelectNetworkBottomSheetContent(
            withdrawChains = withdrawChains,
            chain = selectWithdrawChain,
            onNetworkSelected = onNetworkSelected,
        )
    }
}
