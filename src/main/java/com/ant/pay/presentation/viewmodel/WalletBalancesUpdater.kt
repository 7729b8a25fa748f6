/*
 * Copies a wallet balances response into the screen state chosen by kind: 0 is Alipay transfer, 1
 * card recharge, 2 transfer and 3 USDT withdraw. Any other value selects the wallet state, which
 * also takes the total. A state of the wrong type makes the cast throw.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletBalancesResp

internal class WalletBalancesUpdater(
    val resp: WalletBalancesResp,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?) = when (kind) {
        0 -> (state as AlipayTransferViewState).copy(walletBalances = resp.balances)
        // Card recharge gets the balances in a new Compose snapshot list.
        1 -> (state as CardRechargeViewState).copy(walletBalances = mutableStateListOf<WalletBalance>().apply {
            addAll(resp.balances)
        })
        2 -> (state as TransferState).copy(walletBalances = resp.balances)
        // Only the first balance is kept; an empty list keeps the current one.
        3 -> (state as UsdtWithdrawViewState).let {
            it.copy(availableWalletBalance = resp.balances.firstOrNull() ?: it.availableWalletBalance)
        }
        else -> (state as WalletViewState).copy(walletBalances = resp.balances, totalBalance = resp.showTotalValue)
    }
}
