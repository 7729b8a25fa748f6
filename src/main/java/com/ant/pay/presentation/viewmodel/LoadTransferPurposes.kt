/*
 * Loads transfer purposes; failures go to onTransferPurposesError, results to
 * ExchangeRateCollector with argument 0.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun AlipayTransferViewModel.loadTransferPurposes() {
    transferRepository.getTransferPurposes()
        .catch { onTransferPurposesError(it) }
        .collect(ExchangeRateCollector(this, 0))
}
