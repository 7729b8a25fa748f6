/*
 * Suspends while collecting the view model's shared events, pushing a new withdraw-success screen
 * on the root navigator each time USDTWithdrawSuccess arrives; other events are ignored.
 */
package com.ant.pay.presentation.ui.screens.wallet.withdraw

import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.viewmodel.USDTWithdrawSuccess
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel

internal suspend fun collectWithdrawNavigation(
    vm: UsdtWithdrawViewModel,
    rootNavigator: Navigator
) {
    vm.sharedEvents.collect { if (it == USDTWithdrawSuccess.INSTANCE) rootNavigator.push(UsdtWithdrawSuccessScreen()) }
}
