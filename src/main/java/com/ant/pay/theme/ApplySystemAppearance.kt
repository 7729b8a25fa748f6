package com.ant.pay.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.A0_2
import androidx.core.view.A_2
import androidx.core.view.W_2
import androidx.core.view.y0_2
import androidx.core.view.z0

/**
 * Gives the status and navigation bars one colour and sets their appearance from isDarkTheme.
 */
fun applySystemAppearance(
    view: View,
    systemBarColor: Int,
    isDarkTheme: Boolean
) {
    // The view's context must be the Activity itself; a wrapped context fails this cast.
    val window = (view.context as Activity).window
    W_2.j(window, false)

    window.statusBarColor = systemBarColor
    window.navigationBarColor = systemBarColor

    val decorView = window.decorView
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        A_2(decorView, 12).d = decorView
    }

    // Select controller according to API
    val controller: W_2 =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            A0_2(window)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            z0(window)
        } else {
            y0_2(window)
        }

    controller.i(isDarkTheme)
    controller.h(isDarkTheme)
}
