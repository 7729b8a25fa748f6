/*
 * Holds the registration response, a single token, serializable by kotlinx.serialization and
 * JavaSerializable.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class RegisterResp(
    val token: String
) : JavaSerializable
