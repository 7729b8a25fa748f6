/*
 * Collects the invite detail flow into InviteDetailCollector; errors go through
 * InviteDetailErrorHandler to the view model's showError.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal class InviteDetailFetcher(private val viewModel: InviteDetailViewModel) {
    suspend fun fetch() {
        viewModel.userRepository.getInviteDetail()
            .catch { e -> InviteDetailErrorHandler(viewModel).handle(e) }
            .collect(InviteDetailCollector(viewModel))
    }
}
