/*
 * Wraps a page of exchange records, whose list may be null, together with paging counts and a
 * hasMore flag; serializable by kotlinx and Java.
 */
package com.ant.pay.data.domains.wallet

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

@Serializable
data class WalletExchangeTransactionResp(
    val list: List<WalletExchangeTransaction>?,
    val page: Int,
    val total: Int,
    val totalPages: Int,
    val hasMore: Boolean,
) : JavaSerializable
