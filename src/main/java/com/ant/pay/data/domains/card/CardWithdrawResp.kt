/*
 * Holds a card withdrawal's result for kotlinx.serialization; every field is nullable and amounts,
 * rates and timestamps stay strings.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Also implements Voyager's JavaSerializable, so instances can go through Java serialization too.
 */
@Serializable
data class CardWithdrawResp (
     val amount: String?,
     val cardBalanceAfter: String?,
     val cardBalanceBefore: String?,
     val createdAt: String?,
     val currency: String?,
     val exchangeRate: String?,
     val fee: String?,
     val recordId: String?,
     val sourceAmount: String?,
     val sourceCurrency: String?,
     val status: String?,
     val success: Boolean?,
     val transactionId: String?,
): JavaSerializable
