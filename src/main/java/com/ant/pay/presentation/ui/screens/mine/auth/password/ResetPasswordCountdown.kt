/*
 * Performs a single countdown step: wait one second, then lower a positive counter by one.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetPasswordCountdown(countdown: MutableState<Int>) {
    // A counter at zero or below returns at once without waiting, so repeated calls stop at zero.
    if (countdown.value > 0) {
        delay(1000)
        countdown.value = countdown.value - 1
    }
}
