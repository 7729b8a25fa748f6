/*
 * Holds one validity flag, serializable with kotlinx.serialization and Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class ValidateCredentialResp(
    val valid: Boolean,
) : JavaSerializable
