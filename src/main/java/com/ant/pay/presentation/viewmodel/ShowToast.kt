/*
 * Shows a toast through the shared session toast state, and uses a fixed fallback text when
 * message is null.
 */
package com.ant.pay.presentation.viewmodel

import com.ant.pay.presentation.ui.widgets.ktoast.ToastDefaults2
import com.ant.pay.presentation.ui.widgets.ktoast.ToastVisuals

suspend fun showToast(message: String?) {
    SessionManager.toastState.showToast(
        ToastVisuals(
            message = message ?: "UnKnown Error",
            icon = null,
            duration = ToastDefaults2.instance
        )
    )
}
