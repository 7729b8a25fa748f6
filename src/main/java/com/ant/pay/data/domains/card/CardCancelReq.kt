/*
 * Request body carrying one non-null verification code, serializable through both kotlinx and Java
 * serialization.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CardCancelReq(
    val verificationCode: String,
) : JavaSerializable
