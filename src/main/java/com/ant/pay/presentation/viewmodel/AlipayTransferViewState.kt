/*
 * Immutable state for a transfer form: the chosen recipient, the amount text with its error
 * message, the selected purpose among the offered ones, wallet balances and an optional exchange
 * rate, plus lookups of USD and USDT balances.
 */
package com.ant.pay.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.ant.pay.data.domains.transfer.TransferPurpose
import com.ant.pay.data.domains.transfer.TransferRecipient
import com.ant.pay.data.domains.wallet.WalletBalance
import com.ant.pay.data.domains.wallet.WalletExchangeRate
import com.ant.pay.presentation.viewmodel.base.ViewModelBase

data class AlipayTransferViewState(
    @JvmField val recipient: TransferRecipient?,
    val amount: TextFieldValue,
    val amountError: String,
    val purpose: TransferPurpose?,
    val purposes: List<TransferPurpose>,
    val walletBalances: List<WalletBalance>,
    val selectExchangeRate: WalletExchangeRate?,
) : ViewModelBase {

    /**
     * Returns the first balance whose currency equals exactly "USD", so a "USDT" entry never
     * matches; with no match, an empty list included, the result is 0.0.
     */
    fun getUsdBalance(): Double {
        return walletBalances.find { it.currency == "USD" }?.availableBalance ?: .0
    }

    fun getUsdtBalance(): Double {
        return walletBalances.find { it.currency == "USDT" }?.availableBalance ?: .0
    }
}
