/*
 * Pairs an email string with a type string, serializable by kotlinx or Java.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable

@kotlinx.serialization.Serializable
data class EmailCodeReq(
    val email: String,
    val type: String,
) : JavaSerializable
