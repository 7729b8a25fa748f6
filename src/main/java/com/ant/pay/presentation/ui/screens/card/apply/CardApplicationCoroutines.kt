/*
 * Side-effect helpers for the card application screen. They start the view model, send its
 * navigation events to a navigator, and report the pager's page as the selected card product
 * index.
 */
package com.ant.pay.presentation.ui.screens.card.apply

import androidx.compose.foundation.pager.PagerState
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.viewmodel.CardApplicationViewModel

private fun initCardApplication(viewModel: CardApplicationViewModel) {
    viewModel.onStart()
}

// Suspends for the lifetime of the screen, forwarding navigation events to the root navigator.
private suspend fun collectCardApplicationNavigation(
    viewModel: CardApplicationViewModel,
    navigator: Navigator
) {
    viewModel.navigationEvents.collect(ApplyNavigationCollector(navigator, 0))
}

private fun notifyCardProductIndex(
    pagerState: PagerState,
    onCardProductIndexChanged: (index: Int) -> Unit
) {
    // currentPage is the page closest to the snapped position, so mid-scroll values can reach the
    // callback.
    onCardProductIndexChanged(pagerState.currentPage)
}
