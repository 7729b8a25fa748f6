/*
 * Fetches user info only while the user state is still null, so a user that is already loaded is
 * not fetched again.
 */
package com.ant.pay.presentation.ui.screens.card.home

import androidx.compose.runtime.State

import com.ant.pay.data.domains.user.User
import com.ant.pay.presentation.viewmodel.CardViewModel

suspend fun CheckUserLoaded(viewModel: CardViewModel, user: State<User?>) {
    if (user.value == null) {
        viewModel.fetchUserInfo()
    }
}
