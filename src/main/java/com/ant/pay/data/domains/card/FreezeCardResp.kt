/*
 * Holds a nullable card id and message; explicit nulls decode, but absent keys fail, having no
 * defaults.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class FreezeCardResp(
    val cardId: String?,
    val message: String?,
) : JavaSerializable
