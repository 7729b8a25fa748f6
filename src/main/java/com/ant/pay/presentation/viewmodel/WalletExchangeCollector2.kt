/*
 * Ignores the emitted value. After a 300 ms delay it refetches wallet balances, passing false,
 * then shows the strings' success message as a toast.
 */
package com.ant.pay.presentation.viewmodel

import app.locale.AppStrings
import com.ant.pay.data.domains.wallet.WalletExchangeResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class WalletExchangeCollector2(
    val viewModel: WalletViewModel,
    val response: AppStrings,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delay(300)
        viewModel.fetchWalletBalances(false)
        SessionManager.showToast(response.successMessage())
    }
}
