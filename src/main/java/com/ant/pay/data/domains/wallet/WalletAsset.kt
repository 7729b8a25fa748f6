/*
 * Holds one wallet asset's balances, price and USD value, and can be serialized either way the
 * imports allow.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletAsset(
    val available_balance: Double,
    val currency: String,
    val frozen_balance: Double,
    val icon: String?,
    val name: String,
    val price: Double,
    val total_balance: Double,
    val value_in_usd: Double,
): JavaSerializable
