/*
 * Immutable wallet screen state. It holds balances, deposit addresses, withdraw chains, exchange
 * pairs and rates, the chosen tokens and both amount fields. It also exposes two values that are
 * computed from fromToken each time they are read.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletDepositAddress
import com.ant.pay.data.domains.wallet.WalletExchangePair
import com.ant.pay.data.domains.wallet.WalletExchangePairs
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.data.domains.wallet.WalletWithdrawChain
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class WalletViewState(
    val selectedTab: Int,
    val walletBalances: List<WalletBalance>,
    val totalBalance: String,
    val isRefreshing: Boolean,
    val walletDepositAddresses: List<WalletDepositAddress>,
    val walletWithdrawChains: List<WalletWithdrawChain>,
    @JvmField val walletExchangePairs: List<WalletExchangePairs>,
    val walletExchangeRates: List<WalletExchangeRate>,
    val selectExchangeRate: WalletExchangeRate?,
    @JvmField val fromToken: WalletExchangePair?,
    @JvmField val toToken: WalletExchangePair?,
    val fromAmount: TextFieldValue,
    val toAmount: TextFieldValue,
):ViewModelBase {
    /**
     * Finds the balance whose currency matches fromToken and returns its available amount; a null
     * fromToken or no match gives 0.0.
     */
    val fromBalance: Double
        get() = fromToken?.let { fromToken ->
            walletBalances.find { it.currency == fromToken.currency }?.availableBalance
        } ?: 0.0

    /**
     * Uses the first exchange-pairs entry whose from currency equals fromToken's currency and
     * returns its targets; a null fromToken or no match gives an empty list.
     */
    val toCurrencies: List<WalletExchangePair>
        get() = fromToken?.let { fromToken ->
            walletExchangePairs.find { it.from.currency == fromToken.currency }?.to
        } ?: ArrayList()
}
