package com.ant.pay.presentation.ui.screens.mine.auth

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits one second and lowers the countdown by one while it is still positive.
suspend fun countdownTick(countdown: MutableState<Int>) {
    // At zero it returns at once, so the count never goes below zero.
    if (countdown.value > 0) {
        delay(1000)
        countdown.value = countdown.value - 1
    }
}
