package com.ant.pay.presentation.ui.screens.transfer

import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.ui.screens.card.apply.ApplyNavigationCollector
import com.ant.pay.presentation.viewmodel.RecipientInfoViewModel

// Collects navigation events until the calling coroutine is cancelled.
internal suspend fun collectRecipientInfoNavigation(viewModel: RecipientInfoViewModel, rootNavigator: Navigator) {
    // Uses the same collector as the Alipay transfer flow, which passes 1 instead of 2.
    viewModel.sharedEvents.collect(ApplyNavigationCollector(rootNavigator, 2))
}
