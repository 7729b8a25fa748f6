package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.delay

/**
 * Reloads the card list every 3 seconds, forever.
 */
suspend fun startCardPolling() {
    while (true) {
        // The delay comes first, so the first reload happens after 3 s. The loop ends only on
        // cancellation.
        delay(3000)
        SessionManager.loadMyCards()
    }
}
