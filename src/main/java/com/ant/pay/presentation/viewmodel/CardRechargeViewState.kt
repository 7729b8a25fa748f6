/*
 * Holds the card recharge screen's state: the typed amount and its error, wallet balances, refresh
 * flag, chosen rate and card product, card balance, transaction paging and the receive, total and
 * fee strings.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.data.domains.card.CardBalanceRefreshResp
import com.ant.pay.data.domains.card.CardProduct
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

/**
 * 卡片充值界面状态
 */
data class CardRechargeViewState(
    // 充值方式选择
    val selectedTab: Int,

    // 充值金额
    @JvmField val amount: TextFieldValue,
    val amountError: String,

    // 钱包余额列表
    val walletBalances: SnapshotStateList<WalletBalance>,

    // 刷新状态
    val isRefreshing: Boolean,

    // 汇率
    val selectExchangeRate: WalletExchangeRate?,

    // 卡产品
    val selectCardProduct: CardProduct?,

    // 卡余额
    val cardBalance: CardBalanceRefreshResp?,

    // 分页
    @JvmField val page: Int,
    val hasLoadMore: Boolean,
    @JvmField var cardTransList: SnapshotStateList<Any>,

    // 充值相关信息
    val receiveAmount: String,
    val totalAmount: String,
    val feeAmount: String,
) : ViewModelBase {
    /**
     * Picks the first wallet entry whose currency is exactly "USD"; with no such entry, or an
     * empty list, it returns 0.0.
     */
    fun getUsdBalance(): Double {
        return walletBalances.firstOrNull { it.currency == "USD" }?.availableBalance ?: 0.0
    }

    /**
     * Same lookup for "USDT"; the match is exact and case-sensitive, so "usdt" would give 0.0.
     */
    fun getUsdtBalance(): Double {
        return walletBalances.firstOrNull { it.currency == "USDT" }?.availableBalance ?: 0.0
    }

}
