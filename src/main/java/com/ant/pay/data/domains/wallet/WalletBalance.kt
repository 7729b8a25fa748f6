/*
 * Holds one account's balance in its own currency, with the same value already converted to CNY,
 * EUR and USD, and formats one converted value for display. The shared SessionManager currency is
 * read on each call, so the text follows later changes to that session state.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import com.ant.pay.data.domains.user.CurrencyType
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.BalanceFormatter
import kotlinx.serialization.Serializable

/**
 * Both kotlinx and Java serialization are supported, so instances can be encoded or kept where
 * Voyager needs Java-serializable values.
 */
@Serializable
data class WalletBalance(
    val currency: String,
    val accountId: String,
    val availableBalance: Double,
    val frozenBalance: Double,
    val totalBalance: Double,
    val icon: String?,
    val valueInCny: Double,
    val valueInEur: Double,
    val valueInUsd: Double,
) : JavaSerializable {

    // Shows the balance in the currency selected for the session, falling back to USD.
    fun getShowValue(): String = when (SessionManager.currency.value) {
        // The session value is matched against each currency's alias string, not the enum itself;
        // a match yields that currency's symbol followed by the formatted converted amount.
        CurrencyType.CNY.alias -> "${CurrencyType.CNY.symbol}${
            BalanceFormatter.format(valueInCny)
        }"
        CurrencyType.EUR.alias -> "${CurrencyType.EUR.symbol}${
            BalanceFormatter.format(valueInEur)
        }"
        else -> "${CurrencyType.USD.symbol}${BalanceFormatter.format(valueInUsd)}"
    }
}
