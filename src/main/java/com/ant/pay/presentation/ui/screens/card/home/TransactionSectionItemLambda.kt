package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ant.pay.presentation.viewmodel.CardViewModel

// List item content that runs a one-time effect for the card view model
class TransactionSectionItemLambda(
    private val capturedValue1: CardViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val viewModel = capturedValue1
        // The Unit key runs the effect once per entry into composition. It runs again if the item
        // is disposed and recomposed.
        LaunchedEffect(Unit) { transactionLoadMore(viewModel) }
    }
}
