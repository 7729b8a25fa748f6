/*
 * Request body with a single non-null Double amount, which must always be set.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CardActiveReq(
    val amount: Double,
) : JavaSerializable
