/*
 * Voyager screen holding the withdraw chain list and rendering it through UsdtWithdrawContent when
 * Content is composed.
 */
package com.ant.pay.presentation.ui.screens.wallet.withdraw

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.wallet.WalletWithdrawChain

/**
 * USDT提币页面
 */
class UsdtWithdrawScreen(
    val walletWithdrawChains: List<WalletWithdrawChain>
) : Screen {
    @Composable
    override fun Content() {
        UsdtWithdrawContent(walletWithdrawChains)
    }
}
