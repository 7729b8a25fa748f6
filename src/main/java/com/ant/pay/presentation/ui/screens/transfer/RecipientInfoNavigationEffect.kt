package com.ant.pay.presentation.ui.screens.transfer

import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.viewmodel.CreateAlipayAccountSuccess
import com.ant.pay.presentation.viewmodel.RecipientInfoViewModel

// Collects navigation events until the calling coroutine is cancelled.
internal suspend fun collectRecipientInfoNavigation(viewModel: RecipientInfoViewModel, rootNavigator: Navigator) {
    // ApplyNavigationCollector case 2, the same collector the Alipay transfer flow uses as case 1.
    viewModel.sharedEvents.collect { if (it == CreateAlipayAccountSuccess.INSTANCE) rootNavigator.pop() }
}
