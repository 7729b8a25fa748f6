package com.ant.pay.presentation.ui.screens.transfer

import androidx.compose.runtime.State
import com.ant.pay.data.domains.user.User
import com.ant.pay.presentation.viewmodel.TransferViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ensureUserLoaded(
    viewModel: TransferViewModel,
    userState: State<User?>,
) {
    // State is set only while no user is loaded; an existing user is left as is.
    if (userState.value == null) {
        viewModel.setState(coil3.disk.a_2(viewModel, 10))
    }
}
