package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.card.CardBalanceRefreshResp
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.user.InviteStats
import com.ant.pay.data.domains.wallet.WalletExchangePairs
import com.ant.pay.data.domains.wallet.WalletWithdrawChain

/**
 * The app branches (5..12) of the merged reducer the compiled code calls `coil3.disk.a_2(value, kind)`:
 * each stores one picked value in the state of the view model its kind names.
 */
class ValueStateUpdater(
    private val value: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        5 -> (state as AlipayTransferViewState).copy(purpose = value as TransferPurpose)
        6 -> (state as CardRechargeViewState).copy(selectCardProduct = value as CardProduct)
        7 -> (state as CardRechargeViewState).copy(cardBalance = value as CardBalanceRefreshResp)
        // With no user the state goes back to its initial value.
        8 -> (value as MineViewModel).createInitialState()
        9 -> (state as ReferralRecordsViewState).copy(inviteStats = value as InviteStats?)
        10 -> (value as TransferViewModel).createInitialState()
        11 -> (state as UsdtWithdrawViewState).copy(selectWalletWithdrawChain = value as WalletWithdrawChain)
        else -> (value as WalletExchangePairs).let {
            (state as WalletViewState).copy(fromToken = it.from, toToken = it.to[0])
        }
    }
}
