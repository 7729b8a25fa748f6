/*
 * Describes one transfer option by its text fields and availability flag, serializable through
 * kotlinx.serialization and Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class TransferProvider(
    val type: String,
    val name: String,
    val estimatedTime: String,
    val feeDescription: String,
    val available: Boolean
) : JavaSerializable
