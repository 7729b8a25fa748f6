/*
 * Carries a nullable card id and message, serializable by both kotlinx and Java serialization.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class UnFreezeCardResp(
    val cardId: String?,
    val message: String?
): JavaSerializable
