/*
 * Describes one money transfer, decoded by kotlinx.serialization and also Java-serializable
 * through Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Only amount is numeric; fee and every other field decode as plain strings.
 */
@Serializable
data class TransferRecord(
    val amount: Double,
    val createdAt: String,
    val currency: String,
    val fee: String,
    val gatewayOrderId: String,
    val purposeLabel: String,
    val recipientInfo: String,
    val status: String,
    val statusLabel: String,
) : JavaSerializable
