package com.ant.pay.presentation.ui.screens.card.apply

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ant.pay.data.domains.card.CardLevel
import com.ant.pay.data.domains.card.CardProduct

// One page of the card preview pager.
class CardPreviewPage(
    val cards: List<CardProduct>,
    val level: CardLevel,
) {

    /**
     * Renders one pager page. The page index selects the product from cards, and level is shared
     * by every page.
     */
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // page must be a valid index into cards; an out-of-range page throws
        // IndexOutOfBoundsException.
        val product = cards[page]
        val modifier = Modifier
            .fillMaxWidth()
            .height(193.dp)
        // The padding is applied after the fixed 193dp height, so the card keeps that height and
        // loses 12dp of width on each side.
        Card(
            modifier = modifier.padding(horizontal = 12.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            MembershipCardView(
                level = level,
                product = product,
            )
        }
    }
}
