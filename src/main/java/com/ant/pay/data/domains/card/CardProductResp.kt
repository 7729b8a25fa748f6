/*
 * Wraps a list of card levels, encodable by kotlinx.serialization and marked JavaSerializable.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CardProductResp(
    val levels: List<CardLevel>
) : JavaSerializable
