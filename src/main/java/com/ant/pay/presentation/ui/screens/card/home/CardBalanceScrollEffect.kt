/*
 * Moves the pager straight to the given page, with no scroll animation.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToFirstCard(
    indexOfFirst: Int,
    pagerState: PagerState
) {
    pagerState.scrollToPage(indexOfFirst)
}
