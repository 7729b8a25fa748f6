/*
 * Holds a card withdrawal request, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CardWithdrawReq(
    val cardId: String,
    val amount: Double,
    val targetWallet: String
): JavaSerializable
