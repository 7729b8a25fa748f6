/*
 * Bundles email, password and code into one value, serializable by kotlinx.serialization and Java
 * serialization; none of the three fields may be null.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class LoginReq(
    val email: String,
    val password: String,
    val code: String,
) : JavaSerializable
