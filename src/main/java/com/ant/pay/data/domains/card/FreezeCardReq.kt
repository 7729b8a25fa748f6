/*
 * Carries a required, non-null reason string, serializable by kotlinx.serialization and Java.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class FreezeCardReq(
    val reason: String,
) : JavaSerializable
