/*
 * Starts the card screen by fetching user info, then the transaction list.
 */
package com.ant.pay.presentation.ui.screens.card.home

import com.ant.pay.presentation.viewmodel.CardViewModel

suspend fun InitCardScreen(viewModel: CardViewModel) {
    viewModel.fetchUserInfo()
    viewModel.getCardTransList(false)
}
