/*
 * Holds a password-change request with the old and new passwords, serializable both by
 * kotlinx.serialization and through Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordReq(
    val oldPassword: String,
    val newPassword: String
) : JavaSerializable
