/*
 * Holds one card transaction record that can be serialized with both kotlinx.serialization and
 * Java serialization, with a failure flag derived from its status.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CardConsumption(
    val amount: Double,
    val currency: String,
    val status: String,
    val statusDisplay: String,
    val fee: String,
    val type: String,
    val typeDisplay: String,
    val dateTime: String,
    val merchantName: String?,
) : JavaSerializable {
    /**
     * The match is exact and case-sensitive, so any other status, including a lowercase one, does
     * not count as failed.
     */
    val isFailed get() = status == "FAILED"
}
