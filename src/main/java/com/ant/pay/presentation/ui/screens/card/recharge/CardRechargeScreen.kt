package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import app.locale.AppStrings
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelEventCollector
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel
import com.ant.pay.presentation.viewmodel.CardRechargeViewState
import kotlinx.coroutines.delay

private suspend fun animateToSelectedPage(
	pagerState: PagerState,
	rechargeState: State<CardRechargeViewState>,
) {
	pagerState.animateScrollToPage(rechargeState.value.selectedTab)
}

private suspend fun reportCurrentPage(
	viewModel: CardRechargeViewModel,
	pagerState: PagerState,
) {
	// Read once, so the state update uses one page even if the pager moves meanwhile.
	val page = pagerState.currentPage
	viewModel.setState { it.copy(selectedTab = page) }
	viewModel.loadCardTransList()
}

private suspend fun loadInitialData(viewModel: CardRechargeViewModel) {
	viewModel.loadWalletExchangeRate()
	viewModel.loadCardProductById()
	viewModel.loadCardTransList()
}

// Refreshes the balances every two seconds while the effect is active.
private suspend fun pollCardBalance(viewModel: CardRechargeViewModel) {
	// This never returns on its own. It ends only when its coroutine is cancelled.
	while (true) {
		viewModel.loadWalletBalances()
		viewModel.refreshCardBalance()
		// Besides pacing the loads, delay is where a cancellation stops the loop.
		delay(2_000)
	}
}

private suspend fun collectCardCancelEvents(
	viewModel: CardRechargeViewModel,
	rootNavigator: Navigator,
	strings: AppStrings,
) {
	viewModel.sharedEvents.collect(CardCancelEventCollector(1, rootNavigator, strings))
}

private suspend fun loadMoreTransactions(viewModel: CardRechargeViewModel) {
	viewModel.loadMoreCardTransList()
}
