/*
 * Holds rate, type and count as strings, serializable by kotlinx and Java.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable

@kotlinx.serialization.Serializable
data class CommissionRate(
    val rate: String,
    val type: String,
    val count: String,
) : JavaSerializable
