package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ant.pay.data.domains.card.CardDetailResp
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.presentation.ui.bottomsheet.CardTypeItemData
import kotlinx.coroutines.launch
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
    onApplyCardOpen: (CardTypeItemData) -> Unit,
    onRefreshCard: (CardDetailResp) -> Unit,
    onCardChanged: ((MyCardResp) -> Unit)?
) {
    val pagerState = rememberPagerState(
        pageCount = { myCards.size }
    )
    val scope = rememberCoroutineScope()
    // Move the pager to the selected card, if it is in the list
    val targetIndex = myCards.indexOfFirst { it.id == selectedCardId }
    // A null or unknown selectedCardId gives -1, so the pager stays where it is.
    if (targetIndex != -1) scope.launch { pagerState.scrollToPage(targetIndex) }
    // Runs again whenever the current page changes. getOrNull skips the callback when the list is
    // empty or has shrunk below that page, and a null onCardChanged is not called.
    LaunchedEffect(pagerState.currentPage) {
        myCards.getOrNull(pagerState.currentPage)?.let { onCardChanged?.invoke(it) }
    }
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CardBalanceSectionContent(
            onCardActiveClick, onApplyCardOpen, onRefreshCard, pagerState, myCards, strings
        )
    }
}
