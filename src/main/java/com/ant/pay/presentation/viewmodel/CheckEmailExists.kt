/*
 * Checks whether an email exists, sending flow errors to onCheckEmailError and emitted values to a
 * collector holding the callback.
 */
package com.ant.pay.presentation.viewmodel

import kotlinx.coroutines.flow.catch

internal suspend fun RetrievePasswordViewModel.checkEmailExistsBlock(email: String, callback: () -> Unit) {
    userRepository.checkEmailExists(email)
        .catch { e -> onCheckEmailError(e) }
        .collect(RetrievePasswordCollector(callback))
}
