/*
 * Pairs an email with an invite code that may be null, serializable both ways.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class ValidateRegistrationReq(
    val email: String,
    val inviteCode: String?,
) : JavaSerializable
