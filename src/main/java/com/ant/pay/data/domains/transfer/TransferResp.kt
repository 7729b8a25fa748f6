/*
 * Holds a transfer's returned amount and createdAt text, both nullable, for kotlinx serialization.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class TransferResp(
    val amount: Double?,
    val createdAt: String?
):JavaSerializable
