/*
 * Reply to creating a recipient; id and account are nullable, so callers must check both.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class CreateTransferAlipayRecipientResp(
    val id: String?,
    val alipayAccount: String?,
) : JavaSerializable
