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
fun SystemAppearance(darkTheme: Boolean) {
    val view = LocalView.current
    LaunchedEffect(darkTheme) { applySystemAppearance(view, 0, darkTheme) }
}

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
    WindowCompat.setDecorFitsSystemWindows(window, false)

    window.statusBarColor = systemBarColor
    window.navigationBarColor = systemBarColor

    val decorView = window.decorView
    // Select controller according to API
    val controller = WindowInsetsControllerCompat(window, decorView)

    controller.isAppearanceLightStatusBars = isDarkTheme
    controller.isAppearanceLightNavigationBars = isDarkTheme
}
