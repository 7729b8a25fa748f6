/*
 * Holds a card_id with an optional message and status; serializable by kotlinx.serialization and
 * marked JavaSerializable.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * With no default values, message and status must still be present in decoded input, though null
 * is accepted.
 */
@Serializable
data class ApplyCardResp(
    val card_id: String,
    val message: String?,
    val status: String?
): JavaSerializable
