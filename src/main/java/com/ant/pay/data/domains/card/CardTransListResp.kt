/*
 * Holds one page of card transaction records, with its page number, page size and a total.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx serialization and Java serialization.
 */
@Serializable
data class CardTransListResp(
    val list: List<CardTransRecord>,
    val page: Int,
    val pageSize: Int,
    val total: Int,
) : JavaSerializable
