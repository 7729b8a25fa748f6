/*
 * Holds one deposit address entry, which kotlinx.serialization can decode and Voyager's
 * JavaSerializable lets pass as a Java Serializable value.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * memo is the only nullable field, and minDeposit is kept as text rather than a number.
 */
@Serializable
data class WalletDepositAddress(
    val address: String,
    val chain: String,
    val currency: String,
    val tokenType: String,
    val enabled: Boolean,
    val icon: String,
    val memo: String?,
    val minDeposit: String,
    val networkName: String,
    val depositArrival: String,
): JavaSerializable
