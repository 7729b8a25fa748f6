/*
 * Whatever the withdrawal flow emits, waits 300 ms and then sends the USDTWithdrawSuccess event to
 * the owning view model.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.wallet.WalletWithdrawResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class WithdrawResultCollector(
    private val viewModel: UsdtWithdrawViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(resp: Any?) {
        delay(300)
        viewModel.setEvent(USDTWithdrawSuccess.INSTANCE)
    }
}
