/*
 * Holds the transfer screen state, starting from the two default subscription entries and no
 * wallet balances, and runs data loading and subscription requests in the screen model scope
 * through launchEx.
 */
package com.ant.pay.presentation.viewmodel

import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.data.domains.transfer.defaultAlipayTransferSubscribeMy
import com.ant.pay.data.domains.transfer.defaultPayPalTransferSubscribeMy
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.utils.ext.launchEx

class TransferViewModel(
    val transferRepository: TransferRepository,
    val walletRepository: WalletRepository
) : BaseViewModel<TransferState>() {
    override fun createInitialState(): TransferState {
        return TransferState(
            subscriptionMy =
            listOf(
                defaultAlipayTransferSubscribeMy,
                defaultPayPalTransferSubscribeMy
            ),
            walletBalances = emptyList()
        )
    }

    /**
     * Loads the subscriptions and the wallet balances side by side.
     */
    fun initData() {
        // initDataScope runs in a new coroutine, so initData returns at once;
        // TransferSubscribeCollector also calls it again after a subscription result.
        screenModelScope.launchEx {
            initDataScope()
        }
    }

    fun subscribe(my: TransferSubscribeMy, onSubscribed: () -> Any?) {
        screenModelScope.launchEx(onLoading = LambdaSingleton(29)) {
            // The callback is wrapped so subscribeFlow receives a function returning Unit,
            // discarding whatever onSubscribed returns.
            subscribeFlow(my) { onSubscribed() }
        }
    }
}
