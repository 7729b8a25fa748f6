/*
 * Bundles an email, a code and a new password as strings, encodable by kotlinx.serialization and
 * as JavaSerializable.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class PasswordReq(val email: String, val code: String, val newPassword: String) : JavaSerializable
