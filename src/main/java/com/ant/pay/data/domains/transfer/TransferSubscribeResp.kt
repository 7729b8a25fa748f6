/*
 * Response payload pairing a service code with a message, a payment amount and that amount's
 * currency.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Both serialization routes apply, as in the request type.
 */
@Serializable
data class TransferSubscribeResp(
    val message: String,
    val paymentAmount: Double,
    val paymentCurrency: String,
    val serviceCode: String
): JavaSerializable
