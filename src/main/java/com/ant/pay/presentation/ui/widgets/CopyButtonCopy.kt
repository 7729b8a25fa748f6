/*
 * Copies text through the clipboard service, then shows a success or error toast and calls the
 * matching optional callback. A false result and any thrown Exception both take the error path.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.runtime.MutableState
import com.ant.pay.data.clipboard.ClipboardService
import com.ant.pay.presentation.viewmodel.SessionManager
import app.locale.AppStrings

internal suspend fun copyButtonText(
    clipboardManager: ClipboardService,
    text: String,
    strings: AppStrings,
    onCopySuccess: Function0<Unit>?,
    onCopyError: Function0<Unit>?,
    isCopying: MutableState<Boolean>,
) {
    try {
        val success = clipboardManager.copyToClipboard(text)
        if (success) {
            SessionManager.showToast(strings.copySuccessMessage())
            onCopySuccess?.invoke()
        } else {
            SessionManager.showToast(strings.copyErrorMessage())
            onCopyError?.invoke()
        }
    } catch (e: Exception) {
        // Same toast and callback as a false result, so callers get one failure signal whatever
        // the cause.
        SessionManager.showToast(strings.copyErrorMessage())
        onCopyError?.invoke()
    } finally {
        // Runs after success, failure or an exception, even one thrown by a callback, so isCopying
        // is never left true once this returns or throws.
        isCopying.value = false
    }
}
