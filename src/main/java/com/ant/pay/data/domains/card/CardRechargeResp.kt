/*
 * Carries the outcome of a card recharge, with amounts, balances, fee and exchange rate all kept
 * as strings, and every field nullable.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the decoder, while JavaSerializable lets Voyager save it.
 */
@Serializable
data class CardRechargeResp(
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
    val transactionId: String?
): JavaSerializable
