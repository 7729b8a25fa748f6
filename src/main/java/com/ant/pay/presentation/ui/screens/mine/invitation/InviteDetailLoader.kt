/*
 * Suspending CoroutineScope extension that asks the given view model to fetch invite detail.
 */
package com.ant.pay.presentation.ui.screens.mine.invitation

import com.ant.pay.presentation.viewmodel.InviteDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadInviteDetail(viewModel: InviteDetailViewModel) {
    viewModel.fetchInviteDetail()
}
