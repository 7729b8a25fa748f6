/*
 * Holds a registration request with email, password, a code and a nullable invite code,
 * serializable by kotlinx.serialization and Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class RegisterReq(
    val email: String,
    val password: String,
    val inviteCode: String?,
    val code: String
) : JavaSerializable
