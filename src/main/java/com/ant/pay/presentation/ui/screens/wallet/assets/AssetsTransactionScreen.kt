/*
 * A Voyager screen that holds one wallet balance; its Content passes the screen itself and that
 * balance to AssetsTransactionContent.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.wallet.WalletBalance

class AssetsTransactionScreen(
    val walletBalance: WalletBalance
) : Screen {
    @Composable
    override fun Content() {
        AssetsTransactionContent(this, walletBalance)
    }
}
