package com.ant.pay.presentation.ui.screens.mine.safe

import app.locale.AppStrings
import cafe.adriel.voyager.navigator.Navigator
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.presentation.viewmodel.UpdatePasswordSuccess
import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel

internal suspend fun collectChangePasswordEvents(
    viewModel: UpdatePasswordViewModel,
    rootNavigator: Navigator,
    strings: AppStrings
) {
    // Suspends for as long as events are collected. CardCancelEventCollector kind 2 runs the same
    // handler.
    viewModel.sharedEvents.collect { onChangePasswordEvent(it, strings, rootNavigator) }
}

fun onChangePasswordEvent(value: Any?, strings: AppStrings, navigator: Navigator) {
    when (value as UpdatePasswordSuccess) {
        UpdatePasswordSuccess.INSTANCE -> {
            // The session user is cleared before popping to the root, and the toast follows.
            SessionManager.updateUser(null, true)
            navigator.popUntilRoot()
            SessionManager.showToast(message = strings.updatePasswordSuccess())
        }
    }
}
