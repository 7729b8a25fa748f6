/*
 * Holds a wallet withdrawal request, which kotlinx.serialization can encode and Voyager's
 * JavaSerializable marks as Java-serializable too.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletWithdrawReq(
    val chainId: String,
    val amount: Double,
    val address: String,
    val currency: String,
    val idempotencyKey: String,
): JavaSerializable
