/*
 * Wraps the list of transfer options so the whole set serializes as one object.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class TransferProviderResp(
    val providers: List<TransferProvider>
) : JavaSerializable
