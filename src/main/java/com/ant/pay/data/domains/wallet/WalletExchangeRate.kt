/*
 * Describes one currency pair's conversion terms, serializable with both kotlinx.serialization and
 * Java serialization.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Only rate is a Double; the fee, effective rate and amount limits are kept as strings.
 */
@Serializable
data class WalletExchangeRate(
    val fromCurrency: String,
    val toCurrency: String,
    val rate: Double,
    val feeRate: String,
    val effectiveRate: String,
    val minAmount: String,
    val maxAmount: String,
): JavaSerializable
