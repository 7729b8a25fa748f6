/*
 * Holds a list of WalletAssetsInfo records that kotlinx.serialization can decode and Voyager can
 * keep as JavaSerializable state.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletAssetsInfoResp(
    val records: List<WalletAssetsInfo>
): JavaSerializable
