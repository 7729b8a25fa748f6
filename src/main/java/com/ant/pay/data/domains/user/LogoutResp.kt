/*
 * Pairs a logout time and a message, both kept as plain strings, and is serializable both ways.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class LogoutResp(val logoutTime: String, val message: String) : JavaSerializable
