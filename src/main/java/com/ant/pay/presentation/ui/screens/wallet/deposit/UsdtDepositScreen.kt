/*
 * Voyager screen that carries the deposit address list and the initially selected index, and
 * renders by passing itself and both values to UsdtDepositContent.
 */
package com.ant.pay.presentation.ui.screens.wallet.deposit

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.wallet.WalletDepositAddress

/**
 * USDT充值页面
 */
class UsdtDepositScreen(
    val depositAddresses: List<WalletDepositAddress>,
    val selectDepositAddressIndex: Int
) : Screen {
    @Composable
    override fun Content() {
        UsdtDepositContent(this, depositAddresses, selectDepositAddressIndex)
    }
}
