/*
 * Fetches invite details for the mine view model, routing errors to handleError and results to the
 * shared collector.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun MineViewModel.getInviteDetail() {
    userRepository.getInviteDetail()
        .catch { handleError(it) }
        // 5 为共享收集器中的分支编号
        .collect(ViewModelFlowCollector(this, 5))
}
