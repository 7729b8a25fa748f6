package com.ant.pay.presentation.viewmodel

import com.ant.pay.presentation.ui.widgets.ktoast.ToastDefaults
import com.ant.pay.presentation.ui.widgets.ktoast.ToastVisuals

suspend fun showToast(message: String?) {
    AppSettingsHelper.toastState.showToast(
        ToastVisuals(
            text = message ?: "UnKnown Error",
            type = ToastDefaults
        )
    )
}
