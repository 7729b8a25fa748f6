package com.ant.pay.presentation.viewmodel

import callback.ClickHandler
import cafe.adriel.voyager.core.model.screenModelScope
import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import com.ant.pay.data.domains.transfer.defaultAlipayTransferSubscribeMy
import com.ant.pay.data.domains.transfer.defaultPayPalTransferSubscribeMy
import com.ant.pay.data.repository.TransferRepository
import com.ant.pay.data.repository.WalletRepository
import com.ant.pay.presentation.ui.screens.card.home.LambdaSingleton
import com.ant.pay.presentation.viewmodel.base.BaseViewModel
import com.ant.pay.presentation.viewmodel.base.ViewModelBase
import com.ant.pay.utils.ext.launchEx
import kotlinx.coroutines.flow.catch

class TransferViewModel(
    val transferRepository: TransferRepository,
    val walletRepository: WalletRepository
) : BaseViewModel() {
    /**
     * Starts with the default Alipay and PayPal entries, so the list is filled before initData
     * replaces it.
     */
    override fun createInitialState(): ViewModelBase {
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
     * Each emitted list, even an empty one, replaces subscriptionMy; on error setState is not
     * called here.
     */
    fun initData() {
        screenModelScope.launchEx {
            transferRepository.getTransferSubscribeMy()
                .catch { handleError(it) }
                .collect { subscriptions ->
                    setState { copy(subscriptionMy = subscriptions) }
                }
        }
    }

    /**
     * After success, TransferSubscribeCollector calls onSubscribed and then initData, so the list
     * reloads after the callback.
     */
    fun subscribe(my: TransferSubscribeMy, onSubscribed: ClickHandler) {
        screenModelScope.launchEx(LambdaSingleton(29)) {
            transferRepository.subscribe(my)
                .catch { handleError(it) }
                .collect(TransferSubscribeCollector(onSubscribed, this@TransferViewModel))
        }
    }
}
