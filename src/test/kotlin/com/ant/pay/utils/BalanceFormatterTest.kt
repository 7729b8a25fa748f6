/*
 * Checks the amount formatter's three entry points: always two decimals, half-up rounding (0.005
 * to 0.01, -2.345 to -2.35) and plain digits with no grouping.
 */
package com.ant.pay.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class BalanceFormatterTest {
    @Test
    fun twoDecimalsHalfUpPlainDigits() {
        assertEquals("99.80", 99.8.formatAmount())
        assertEquals("0.01", BalanceFormatter.format(0.005))
        assertEquals("-2.35", formatAmount(-2.345))
        assertEquals("12345678.90", BalanceFormatter.format(12345678.9))
        assertEquals("0.00", 0.0.formatAmount())
    }
}
