/*
 * Describes a transfer purpose by category, code and name, serializable in the same two ways as
 * the provider types.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class TransferPurpose(
    val category: String,
    val code: String,
    val name: String
) : JavaSerializable
