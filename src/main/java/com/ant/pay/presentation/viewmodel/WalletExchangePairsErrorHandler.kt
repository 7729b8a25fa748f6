/*
 * Swallows any exception from the exchange pairs flow without reporting it.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class WalletExchangePairsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<*>, e: Throwable
    ) {
    }
}
