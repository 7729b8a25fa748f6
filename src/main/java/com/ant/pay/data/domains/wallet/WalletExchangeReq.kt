/*
 * Carries the amount, currency pair and idempotency key for a wallet exchange request; type
 * defaults to from_amount when omitted.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletExchangeReq(
    val amount: Double,
    val fromCurrency: String,
    val toCurrency: String,
    val idempotencyKey: String,
    val type: String = "from_amount"
) : JavaSerializable
