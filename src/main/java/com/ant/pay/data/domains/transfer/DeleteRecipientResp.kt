/*
 * Reply to deleting a recipient, carrying only a message that may be null.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class DeleteRecipientResp(
    val message: String?,
) : JavaSerializable
