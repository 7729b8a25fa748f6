/*
 * Holds a card-cancel response. Under the app's Json setting explicitNulls = false, a missing
 * cardId or message decodes as null.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CancelCardResp(
    val cardId: String?,
    val message: String?,
) : JavaSerializable
