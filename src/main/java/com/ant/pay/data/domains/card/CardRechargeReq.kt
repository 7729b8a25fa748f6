/*
 * Holds one card recharge request: the card, the amount and its currency.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Serializable both through kotlinx.serialization and through Java serialization via
 * JavaSerializable.
 */
@Serializable
data class CardRechargeReq(
    val cardId: String,
    val amount: Double,
    val currency: String
) : JavaSerializable
