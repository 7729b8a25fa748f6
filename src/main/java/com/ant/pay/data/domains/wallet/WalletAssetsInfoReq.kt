/*
 * Wraps a single type string, serializable by kotlinx.serialization and as JavaSerializable.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletAssetsInfoReq(
    val type:String,
):JavaSerializable
