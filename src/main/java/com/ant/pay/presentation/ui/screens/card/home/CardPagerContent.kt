/*
 * Renders one page of a card pager. It takes the card at the page index, wraps it in a rounded,
 * elevated Card and passes that card, the click callbacks and the session's balance-visibility
 * state to ContentLambda. The graphicsLayer uses CardPagerLambda to shrink the page vertically as
 * it moves away from the current page.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.ant.pay.data.domains.card.MyCardResp
import com.ant.pay.presentation.viewmodel.SessionManager
import app.locale.AppStrings

@Composable
fun PagerScope.CardPagerContent(
    cards: List<MyCardResp>,
    pagerState: PagerState,
    onCardClick: (Any?) -> Unit,
    onAddClick: (Any?) -> Unit,
    onEmptyClick: () -> Unit,
    appStrings: AppStrings,
    index: Int
) {
    val balanceVisible = SessionManager.isBalanceVisible.collectAsState()
    // index must lie within cards; an out-of-range index throws IndexOutOfBoundsException.
    val card = cards[index]
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(212.dp)
            .clip(RoundedCornerShape(12.dp))
            .padding(2.dp)
            .graphicsLayer(remember(pagerState, index) { CardPagerLambda(index, pagerState) }),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        // The returned function runs at once with the Card's ColumnScope as receiver. onAddClick
        // becomes onRowClick, and onEmptyClick becomes onInactiveClick.
        ContentLambda(
            card = card,
            onRowClick = onAddClick,
            strings = appStrings,
            onCardClick = onCardClick,
            onInactiveClick = onEmptyClick,
            balanceVisibleState = balanceVisible,
        )(this)
    }
}
