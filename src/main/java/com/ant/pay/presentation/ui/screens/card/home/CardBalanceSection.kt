package com.ant.pay.presentation.ui.screens.card.home

import com.ant.pay.presentation.ui.screens.card.apply.ListSizeOrUrl
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ant.pay.data.domains.card.MyCardResp
import app.locale.AppStrings
import app.locale.LocalAppStrings

/**
 * Card carousel for the home screen. The pager's page count follows myCards, so each page index is
 * the same as a list index.
 */
@Composable
fun CardBalanceSection(
    myCards: List<MyCardResp>,
    selectedCardId: String?,
    strings: AppStrings = LocalAppStrings.current,
    onCardActiveClick: () -> Unit,
    onApplyCardOpen: (Any?) -> Unit,
    onRefreshCard: (Any?) -> Unit,
    onCardChanged: ((MyCardResp) -> Unit)?
) {
    val pagerState = rememberPagerState(
        pageCount = ListSizeOrUrl(myCards, 0)
    )
    // Move the pager to the selected card, if it is in the list
    val targetIndex = myCards.indexOfFirst { it.id == selectedCardId }
    // A null or unknown selectedCardId gives -1, so the pager stays where it is. Keyed on the
    // index, so a swipe is not pulled back while the new selection is on its way.
    if (targetIndex != -1) LaunchedEffect(targetIndex) { ScrollToFirstCard(targetIndex, pagerState) }
    val reachedTarget = remember { mutableStateOf(false) }
    // Runs again whenever the current page changes. getOrNull skips the callback when the list is
    // empty or has shrunk below that page, and a null onCardChanged is not called. While a selected
    // card is known, nothing is reported until the pager has first reached it.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage == targetIndex) reachedTarget.value = true
        if (targetIndex != -1 && !reachedTarget.value) return@LaunchedEffect
        myCards.getOrNull(pagerState.currentPage)?.let { onCardChanged?.invoke(it) }
    }
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        ContentLambda(
            onCardActiveClick, onApplyCardOpen, onRefreshCard, pagerState, myCards, strings
        )(this)
    }
}
