/*
 * Carries one page of asset transactions with its page number and total count.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * The list may be null, which callers must handle separately from an empty list.
 */
@Serializable
data class AssetsTransactionResp(
    val list: List<AssetsTransaction>?,
    val page: Int,
    val total: Int
) : JavaSerializable
