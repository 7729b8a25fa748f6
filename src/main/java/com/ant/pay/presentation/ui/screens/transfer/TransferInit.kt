/*
 * Suspends in the caller's coroutine scope until the transfer view model's initData returns; it
 * does nothing else.
 */
package com.ant.pay.presentation.ui.screens.transfer

import com.ant.pay.presentation.viewmodel.TransferViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initTransfer(
    viewModel: TransferViewModel,
) {
    viewModel.initData()
}
