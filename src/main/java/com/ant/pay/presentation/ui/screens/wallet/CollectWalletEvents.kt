package com.ant.pay.presentation.ui.screens.wallet

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.ant.pay.presentation.ui.screens.card.home.CardHomeFlowCollector
import com.ant.pay.presentation.viewmodel.WalletViewModel
import com.ant.pay.presentation.viewmodel.WalletViewState

// Collects the shared event flow; a shared flow never completes, so this only ends on cancellation.
suspend fun collectWalletEvents(
    viewModel: WalletViewModel,
    bottomSheetNavigator: BottomSheetNavigator,
    rootNavigator: Navigator,
    walletState: State<WalletViewState>
) {
    // The State holder is passed unread, so no wallet state is snapshotted here; each call builds
    // a fresh collector for this subscription.
    viewModel.sharedEvents.collect(
        CardHomeFlowCollector(bottomSheetNavigator, rootNavigator, walletState)
    )
}
