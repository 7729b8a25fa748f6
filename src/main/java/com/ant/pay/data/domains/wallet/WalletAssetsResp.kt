/*
 * Holds a wallet's assets with their currency, last update time and total value, serializable by
 * kotlinx.serialization and as JavaSerializable.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletAssetsResp(
    val assets: List<WalletAsset>,
    val currency: String,
    val last_update_at: String,
    val total_value: Double
): JavaSerializable
