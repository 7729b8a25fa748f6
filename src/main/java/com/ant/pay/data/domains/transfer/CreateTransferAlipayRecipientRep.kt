/*
 * Holds the four values, all non-null, that are sent to create an Alipay transfer recipient.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CreateTransferAlipayRecipientRep(
    val alipayAccount: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
) : JavaSerializable
