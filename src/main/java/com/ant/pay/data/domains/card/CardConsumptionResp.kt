/*
 * Carries one serialized page of consumption records for a single card.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * The list may be null, which is separate from an empty page.
 */
@Serializable
data class CardConsumptionResp(
    val list     : List<CardConsumption>?,
    val page     : Int,
    val pageSize : Int,
    val total    : Int,
    val cardId   : String
): JavaSerializable
