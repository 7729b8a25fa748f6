/*
 * Carries a card identifier and an activation timestamp string.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so either may arrive as null.
 */
@Serializable
data class CardActiveResp(

    val card_id: String?,        // unique identifier for card
    val activated_at: String?,
): JavaSerializable
