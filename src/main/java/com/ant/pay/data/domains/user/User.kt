/*
 * Serializable user record pairing profile fields with a token; only the invite code may be null.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class User(
    val email: String,
    val userId: String,
    val kycLevel: Int,
    val inviteCode: String?,
    val token: String
) : JavaSerializable
