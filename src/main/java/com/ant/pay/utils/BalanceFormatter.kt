package com.ant.pay.utils

import java.util.Locale

/**
 * Money amounts as shown in the app: two decimals with thousands separators, e.g. 1234.5 gives
 * "1,234.50".
 */
object BalanceFormatter {
    @JvmStatic
    fun format(value: Double): String = String.format(Locale.US, "%,.2f", value)
}

fun Double.formatAmount(): String = BalanceFormatter.format(this)

@JvmName("formatAmountOf")
fun formatAmount(value: Double): String = BalanceFormatter.format(value)
