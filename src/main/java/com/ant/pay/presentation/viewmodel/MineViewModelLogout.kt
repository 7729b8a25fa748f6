/*
 * Logs the user out through the repository, passing errors to handleError and results to the
 * logout collector singleton.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun MineViewModel.loginOut() {
    userRepository.logout()
        .catch { handleError(it) }
        .collect(LogoutCollector.INSTANCE)
}
