/*
 * Holds one card transaction with its amount already converted into USD, EUR and CNY, and formats
 * that amount for display. Both display methods read the session's selected currency alias when
 * called and pick the matching converted amount, so their output can change between calls.
 */
package com.ant.pay.data.domains.card

import cafe.adriel.voyager.core.lifecycle.JavaSerializable
import com.ant.pay.data.domains.user.CurrencyType
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.BalanceFormatter
import kotlinx.serialization.Serializable

/**
 * 卡交易统一详情。
 */
@Serializable
data class CardTransRecord(
    val amount: String,
    val amountAbs: String,
    val amountInUsd: Double,
    val amountInEur: Double,
    val amountInCny: Double,
    val createTime: String,
    val direction: String,
    val currency: String,
    val status: String,
    val statusDisplay: String,
    val feeInUsd: String,
    val type: String,
    val balanceAfter: String?,
    val typeDisplay: String,
) : JavaSerializable {
    /**
     * 交易金额
     */
    fun getShowAmount(): String {
        // Read on each call, so the result follows the session's current choice rather than the
        // one in effect when the record was created.
        val displayType = SessionManager.currency.value
        return when (displayType) {
            // Matching is on the alias; any value other than the CNY or EUR alias falls through to
            // the USD branch.
            CurrencyType.CNY.alias -> {
                "${CurrencyType.CNY.symbol}${BalanceFormatter.format(amountInCny)}"
            }

            CurrencyType.EUR.alias -> {
                "${CurrencyType.EUR.symbol}${BalanceFormatter.format(amountInEur)}"
            }
            // USD 或默认格式化
            else -> {
                "${CurrencyType.USD.symbol}${BalanceFormatter.format(amountInUsd)}"
            }
        }
    }

    /**
     * Same currency choice as getShowAmount, but the result is the formatted number, a space, then
     * the alias instead of a leading symbol.
     */
    fun getShowAmountCurrency(): String {
        val displayType = SessionManager.currency.value
        return when (displayType) {
            CurrencyType.CNY.alias -> {
                "${BalanceFormatter.format(amountInCny)} ${CurrencyType.CNY.alias}"
            }

            CurrencyType.EUR.alias -> {
                "${BalanceFormatter.format(amountInEur)} ${CurrencyType.EUR.alias}"
            }

            // USD 或默认格式化
            else -> {
                "${BalanceFormatter.format(amountInUsd)} ${CurrencyType.USD.alias}"
            }
        }
    }
}
