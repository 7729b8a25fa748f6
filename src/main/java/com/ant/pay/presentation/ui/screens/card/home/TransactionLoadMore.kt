/*
 * Suspending CoroutineScope extension whose only work is calling loadMoreCardTransList on
 * viewModel.
 */
package com.ant.pay.presentation.ui.screens.card.home

import com.ant.pay.presentation.viewmodel.CardViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.transactionLoadMore(viewModel: CardViewModel){
    viewModel.loadMoreCardTransList()
}
