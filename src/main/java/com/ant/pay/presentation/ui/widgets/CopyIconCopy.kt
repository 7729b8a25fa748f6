/*
 * Sends text to the clipboard service and reports the outcome: a success toast plus onCopySuccess,
 * or an error toast plus onCopyError when the service returns false or throws an Exception. The
 * toast is shown before the callback runs.
 */
package com.ant.pay.presentation.ui.widgets

import androidx.compose.runtime.MutableState
import com.ant.pay.data.clipboard.ClipboardService
import com.ant.pay.presentation.viewmodel.SessionManager
import app.locale.AppStrings

internal suspend fun copyIconText(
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
        SessionManager.showToast(strings.copyErrorMessage())
        onCopyError?.invoke()
    } finally {
        // Clears isCopying on every exit path, including a callback that throws, so the flag never
        // stays true after this call ends.
        isCopying.value = false
    }
}
