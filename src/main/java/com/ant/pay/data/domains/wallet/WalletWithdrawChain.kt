/*
 * Holds one currency's withdrawal settings on a chain (limits, fee and whether a memo is
 * required), serializable with kotlinx.serialization and through Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletWithdrawChain(
    val currency: String,
    val chain: String,
    val tokenType: String,
    val networkName: String,
    val displayName: String,
    val minWithdraw: Double,
    val maxWithdraw: Double,
    val withdrawFee: Double,
    val requireMemo: Boolean
) : JavaSerializable
