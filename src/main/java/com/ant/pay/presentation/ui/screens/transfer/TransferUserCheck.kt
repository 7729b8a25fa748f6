/*
 * Suspends in the caller's scope and, only when the user State holds null, sets the transfer view
 * model's state through a ValueStateUpdater; when a user is already loaded, nothing happens.
 */
package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.runtime.State
import com.ant.pay.data.domains.user.User
import com.ant.pay.presentation.viewmodel.TransferViewModel
import com.ant.pay.presentation.viewmodel.ValueStateUpdater
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ensureUserLoaded(
    viewModel: TransferViewModel,
    userState: State<User?>,
) {
    if (userState.value == null) {
        viewModel.setState(ValueStateUpdater(viewModel, 10))
    }
}
