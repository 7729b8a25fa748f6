package com.ant.pay.presentation.ui.screens.card.recharge

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import com.ant.pay.data.domains.card.CardTransRecord

class TransactionDetailScreen(val cardTransRecord: CardTransRecord) : Screen {
    @Composable
    override fun Content() {
        // Shows the record given at construction. Nothing here reloads it.
        transactionDetailContent(cardTransRecord, null)
    }
}
