/*
 * Holds one transfer's fee settings and limits as an immutable value, serializable both by
 * kotlinx.serialization and through Voyager's JavaSerializable.
 */
package com.ant.pay.data.domains.transfer

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import kotlinx.serialization.Serializable

/**
 * Fee fields are Doubles, but limits, amounts and counts are Strings, so callers must parse those
 * before comparing or doing arithmetic.
 */
@Serializable
data class FeeInfo(
    val fixedFee: Double,
    val percentageFee: Double,
    val minFee: Double,
    val maxFee: Double,
    val feeCurrency: String,
    val singleLimit: String,
    val dailyLimit: String,
    val monthlyLimit: String,
    val yearlyLimit: String,
    val minAmount: String,
    val maxAmount: String,
    val dailyTxCount: String,
    val monthlyTxCount: String,
    val kycFreeLimit: String,
    val freeFeeTx: String,
):JavaSerializable
