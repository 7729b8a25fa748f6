/*
 * Holds one exchangeable currency with its display name and icon, serializable through both
 * kotlinx and Java serialization.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletExchangePair(
    val currency: String,
    val name: String,
    val icon: String
): JavaSerializable
