package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

/**
 * 划转界面状态
 */
data class TransferState(
    val subscriptionMy: List<Any>,
    val walletBalances: List<WalletBalance>
) : ViewModelBase
