/*
 * Carries one token string, encodable by kotlinx.serialization and as Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class LoginResp(val token: String) : JavaSerializable
