/*
 * Collects the subscribe stream for my.code into a TransferSubscribeCollector that gets the
 * callback, and sends upstream errors to handleSubscribeError.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.data.domains.transfer.TransferSubscribeMy
import kotlinx.coroutines.flow.catch

suspend fun TransferViewModel.subscribeFlow(my: TransferSubscribeMy, callback: () -> Unit) {
    transferRepository.subscriptionSubscribe(my.code).catch {
        handleSubscribeError(it)
    }.collect(
        TransferSubscribeCollector(callback,this)
    )
}
