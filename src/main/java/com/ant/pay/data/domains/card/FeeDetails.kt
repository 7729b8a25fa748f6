/*
 * Holds a card's fees, amount limits and activation terms as one immutable value, with amounts
 * kept as given in mixed String, Double and Int fields and nothing parsed or checked. Implementing
 * Voyager's JavaSerializable lets instances sit in Java-serialized screen state.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Generates a kotlinx serializer; since no field has a default, decoding input that lacks any
 * field fails.
 */
@Serializable
data class FeeDetails(
    val monthlyFee: String,
    val openFee: String,
    val monthlyLimit: String,
    val consumptionFeeRate: Double,
    val consumptionFeeMin: String,
    val validityPeriodMonths: Int,
    val rechargeFeeFixed: Double,
    val rechargeFeeRate: Double,
    val rechargeFeeMin: Double,
    val rechargeFeeMax: Double,
    val withdrawFeeFixed: Double,
    val withdrawFeeRate: Double,
    val withdrawFeeMin: Double,
    val withdrawFeeMax: Double,
    val minRechargeAmount: Double,
    val maxRechargeAmount: Double,
    val minWithdrawAmount: Double,
    val maxWithdrawAmount: Double,
    val cancelFee: Double,
    val cancelFeeCurrency: String,
    val feeCurrency: String,
    val minActivationAmount: String,
    val minActivationCurrency: String,
    val minActivationNote: String,
    val dailyLimit: Double,
    val singleTransactionLimit: Int
):JavaSerializable
