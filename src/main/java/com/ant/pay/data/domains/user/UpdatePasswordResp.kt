/*
 * Serializable response holding an optional message returned after a password update.
 */
package com.ant.pay.data.domains.user

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordResp(
    val message: String?
) : JavaSerializable
