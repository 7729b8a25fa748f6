/*
 * Carries a card product id and a card level id; serializable by kotlinx.serialization and marked
 * JavaSerializable.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class ApplyCardReq(
    val cardProductId: String,
    val cardLevelId: String

): JavaSerializable
