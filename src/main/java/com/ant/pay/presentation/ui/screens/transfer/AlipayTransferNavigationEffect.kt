package com.ant.pay.presentation.ui.screens.transfer

import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.ui.screens.card.apply.ApplyNavigationCollector
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel

// Collects navigation events until the calling coroutine is cancelled.
internal suspend fun collectAlipayTransferNavigation(viewModel: AlipayTransferViewModel, rootNavigator: Navigator) {
    // Uses the same collector as the recipient-info flow, which passes 2 instead of 1.
    viewModel.sharedEvents.collect(ApplyNavigationCollector(rootNavigator, 1))
}
