package com.ant.pay.presentation.ui.screens.transfer

import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel
import com.ant.pay.presentation.viewmodel.TransferSuccess

// Collects navigation events until the calling coroutine is cancelled.
internal suspend fun collectAlipayTransferNavigation(viewModel: AlipayTransferViewModel, rootNavigator: Navigator) {
    // ApplyNavigationCollector case 1, the same collector the recipient-info flow uses as case 2.
    viewModel.sharedEvents.collect { if (it == TransferSuccess.INSTANCE) rootNavigator.push(TransferCompleteScreen()) }
}
