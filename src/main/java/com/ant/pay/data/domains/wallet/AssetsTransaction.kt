/*
 * Describes one wallet asset transaction, kept as display-ready text plus a numeric amount.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Can be encoded with kotlinx.serialization and also stored through Java serialization.
 */
@Serializable
data class AssetsTransaction(
    val currency: String,
    val currencyIcon: String,
    val typeDisplay: String,
    val directionDisplay: String,
    val amount: Double,
    val statusDisplay: String,
    val createdAt: String
) : JavaSerializable
