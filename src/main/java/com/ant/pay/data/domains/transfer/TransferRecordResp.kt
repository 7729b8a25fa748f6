/*
 * Wraps one page of transfer records with the total count and page number.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * transfers may be null, so callers must handle that as well as an empty list.
 */
@Serializable
data class TransferRecordResp(
    val transfers: List<TransferRecord>?,
    val total: Int,
    val page: Int,
) : JavaSerializable
