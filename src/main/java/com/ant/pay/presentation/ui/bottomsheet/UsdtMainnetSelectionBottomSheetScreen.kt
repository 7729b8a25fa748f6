/*
 * Wraps the USDT mainnet selection content as a Voyager Screen, forwarding the deposit addresses,
 * the preselected index (0 unless given) and an index-based click callback.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.wallet.WalletDepositAddress

class UsdtMainnetSelectionBottomSheetScreen(
    val walletDepositAddresses: List<WalletDepositAddress>,
    val selectWalletDepositIndex: Int = 0,
    val onBtnClick: (Int) -> Unit,
) : Screen {
    @Composable
    override fun Content() {
        UsdtMainnetSelectionBottomSheetContent(walletDepositAddresses, selectWalletDepositIndex, onBtnClick)

    }
}
