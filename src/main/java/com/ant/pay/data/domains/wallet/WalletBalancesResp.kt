/*
 * Holds the wallet balances response with totals precomputed in CNY, EUR and USD, and derives a
 * display string for the total in the session's current currency.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import com.ant.pay.data.domains.user.CurrencyType
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.BalanceFormatter
import kotlinx.serialization.Serializable

/**
 * 获取全部余额返回实体
 */
@Serializable
data class WalletBalancesResp(
    val balances: List<WalletBalance>,
    val currencies: String,
    val totalValueCny: Double,
    val totalValueEur: Double,
    val totalValueUsd: Double,
) : JavaSerializable {

    val showTotalValue: String
        get() {
            // Recomputed on every read; the session currency is matched against each CurrencyType
            // alias, and any value other than the CNY or EUR alias falls through to USD.
            return when (SessionManager.currency.value as String) {
                // For example, the CNY alias with totalValueCny 12.5 yields the CNY symbol
                // followed by BalanceFormatter.format(12.5).
                CurrencyType.CNY.alias -> "${CurrencyType.CNY.symbol}${BalanceFormatter.format(totalValueCny)}"
                CurrencyType.EUR.alias -> "${CurrencyType.EUR.symbol}${BalanceFormatter.format(totalValueEur)}"
                else -> "${CurrencyType.USD.symbol}${BalanceFormatter.format(totalValueUsd)}"
            }
        }
}
