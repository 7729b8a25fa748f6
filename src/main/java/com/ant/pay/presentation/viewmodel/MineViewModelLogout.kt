package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun MineViewModel.loginOut() {
    // LogoutCollector only sees successful emissions; failures go to handleError instead.
    loadInviteDetail.loginOut()
        .catch { handleError(it) }
        .collect(LogoutCollector)
}
