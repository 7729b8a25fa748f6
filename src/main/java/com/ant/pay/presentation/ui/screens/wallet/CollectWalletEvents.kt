/*
 * Turns wallet UI actions from the view model's shared event flow into navigation. A mainnet
 * selection click shows a bottom sheet listing deposit addresses, and its button hides the sheet
 * before pushing the deposit screen with the chosen index. A withdraw action pushes the withdraw
 * screen through the logged-in check.
 */
package com.ant.pay.presentation.ui.screens.wallet

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.presentation.ui.bottomsheet.UsdtMainnetSelectionBottomSheetScreen
import com.ant.pay.presentation.ui.screens.wallet.deposit.UsdtDepositScreen
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawScreen
import com.ant.pay.presentation.viewmodel.TronMainnetSelectClick
import com.ant.pay.presentation.viewmodel.UiAction
import com.ant.pay.presentation.viewmodel.WithdrawAction
import com.ant.pay.utils.ext.pushScreenIfLoggedIn
import kotlinx.coroutines.flow.FlowCollector
import com.ant.pay.presentation.viewmodel.WalletViewModel
import com.ant.pay.presentation.viewmodel.WalletViewState

// Collects the shared event flow; a shared flow never completes, so this only ends on cancellation.
suspend fun collectWalletEvents(
    viewModel: WalletViewModel,
    bottomSheetNavigator: BottomSheetNavigator,
    rootNavigator: Navigator,
    walletState: State<WalletViewState>
) {
    // The collector gets the State holder rather than its value, so each event sees the latest
    // wallet state.
    viewModel.sharedEvents.collect(
        CardHomeFlowCollector(bottomSheetNavigator, rootNavigator, walletState)
    )
}

/**
 * Holds both navigators and the shared wallet state for every event it handles.
 */
class CardHomeFlowCollector(
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val navigator: Navigator,
    private val state: State<WalletViewState>
): FlowCollector<UiAction> {

    override suspend fun emit(value: UiAction) {
        when (value) {
            is TronMainnetSelectClick -> {
                // The second screen argument keeps its default
                bottomSheetNavigator.show(
                    UsdtMainnetSelectionBottomSheetScreen(
                        state.value.walletDepositAddresses,
                        onBtnClick = { index ->
                            bottomSheetNavigator.hide()
                            navigator.push(UsdtDepositScreen(state.value.walletDepositAddresses, index))
                        }
                    )
                )
            }

            // Matched by equality rather than by type.
            WithdrawAction -> {
                // Withdraw chains are read at the moment the event arrives.
                navigator.pushScreenIfLoggedIn(UsdtWithdrawScreen(state.value.walletWithdrawChains))
            }
        }
    }
}
