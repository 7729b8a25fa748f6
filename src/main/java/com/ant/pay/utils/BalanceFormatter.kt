package com.ant.pay.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money amounts as shown in the app: two decimals, rounded half up, no grouping, whatever the locale.
 */
object BalanceFormatter {
    @JvmStatic
    fun format(value: Double): String = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
}

fun Double.formatAmount(): String = BalanceFormatter.format(this)

@JvmName("formatAmountOf")
fun formatAmount(value: Double): String = BalanceFormatter.format(value)
