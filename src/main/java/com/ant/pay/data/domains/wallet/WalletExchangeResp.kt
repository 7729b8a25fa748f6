/*
 * Holds the exchange id and createdAt string returned for a wallet exchange, serializable by
 * kotlinx and Java.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletExchangeResp(
    val createdAt: String,
    val exchangeId: String,
) : JavaSerializable
