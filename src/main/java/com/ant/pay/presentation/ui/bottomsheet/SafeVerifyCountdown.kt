/*
 * Waits one second, then lowers a positive countdown by one; zero or negative values stay
 * untouched.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun runCountdown(countdown: MutableState<Int>) {
    if (countdown.value > 0) {
        delay(1000L)
        countdown.value = countdown.value - 1
    }
}
