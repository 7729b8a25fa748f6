/*
 * Recipient record for transfers, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Only phoneNumber may be null; createdAt is kept as an unparsed string.
 */
@Serializable
data class TransferRecipient(
    val id: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val alipayAccount: String,
    val createdAt: String
) : JavaSerializable
