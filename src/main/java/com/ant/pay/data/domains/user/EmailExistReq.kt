/*
 * Wraps a single email string for kotlinx and Java serialization.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable

@kotlinx.serialization.Serializable
data class EmailExistReq(
    val email: String,
) : JavaSerializable
