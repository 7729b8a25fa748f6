/*
 * Holds one currency exchange record, serializable by kotlinx and Java; fromAmount is a String but
 * toAmount a Double, and either timestamp may be null.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletExchangeTransaction(
    val fromCurrency: String,
    val fromAmount: String,
    val toCurrency: String,
    val toAmount: Double,
    val createdAt: String?,
    val completedAt: String?,
    val status: String,
) : JavaSerializable
