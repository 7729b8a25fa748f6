package com.ant.pay.theme

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

// Source form of ThemeKt2.SystemAppearance (the compiled "Theme.android.kt").
@Composable
fun SystemAppearance(lightBars: Boolean) {
    val view = LocalView.current
    LaunchedEffect(lightBars) { applySystemAppearance(view, 0, lightBars) }
}

/**
 * Gives the status and navigation bars one colour and sets their appearance from lightBars.
 */
fun applySystemAppearance(
    view: View,
    systemBarColor: Int,
    lightBars: Boolean
) {
    // The view's context must be the Activity itself; a wrapped context fails this cast.
    val window = (view.context as Activity).window
    WindowCompat.setDecorFitsSystemWindows(window, false)

    window.statusBarColor = systemBarColor
    window.navigationBarColor = systemBarColor

    val decorView = window.decorView
    // Select controller according to API
    val controller = WindowInsetsControllerCompat(window, decorView)

    controller.isAppearanceLightStatusBars = lightBars
    controller.isAppearanceLightNavigationBars = lightBars
}
