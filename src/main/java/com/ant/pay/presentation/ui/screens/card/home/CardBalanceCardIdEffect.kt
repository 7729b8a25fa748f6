/*
 * Reports the id of the card on the pager's current page, but only when the page index falls
 * inside the card list.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.pager.PagerState

import com.ant.pay.data.domains.card.MyCardResp

suspend fun NotifyCurrentCardId(
    myCards: List<MyCardResp>,
    pagerState: PagerState,
    onCardIdChanged: (String) -> Unit
) {
    // A page past the list's end reports nothing: page 2 with two cards fails the size check.
    if (pagerState.currentPage != -1 && myCards.size > pagerState.currentPage) {
        onCardIdChanged(myCards[pagerState.currentPage].id)
    }
}
