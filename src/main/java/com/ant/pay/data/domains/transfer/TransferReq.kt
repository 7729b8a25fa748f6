/*
 * Holds a transfer request's amount, purpose, recipient, type and verification code for kotlinx
 * serialization.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class TransferReq(
    val amount: Double,
    val purpose: String,
    val recipientId: String,
    val type: String,
    val verificationCode: String
):JavaSerializable
