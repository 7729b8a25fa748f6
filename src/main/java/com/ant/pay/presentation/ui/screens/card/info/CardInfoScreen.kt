package com.ant.pay.presentation.ui.screens.card.info

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cardinfo.CardInfoContent
import com.ant.pay.data.domains.card.CardDetailResp

/**
 * Voyager screen that shows the card detail it was constructed with.
 */
class CardInfoScreen(
    val cardDetail: CardDetailResp
) : Screen {
    @Composable
    override fun Content() {
        CardInfoContent(
            cardDetail,
            null
        )
    }
}
