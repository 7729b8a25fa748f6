/*
 * Wraps the app's content in its theme. A dark-mode state, seeded from the system setting, picks
 * DarkColors or LightColors, and each of the 14 colours animates over 600 ms toward that palette.
 * The strings for the session's language, the dark-mode state and the animated colours reach
 * descendants through composition locals. Over the content, a Box stacks a centred toast host and
 * an indicator that fades in and out with SessionManager.isProcessing.
 */
package com.ant.pay.theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.LocalAppStrings
import com.ant.pay.presentation.ui.widgets.ktoast.ToastHost
import com.ant.pay.presentation.viewmodel.SessionManager

// === Theme Composable ===
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // This is read on every composition. When it changes, the remember key below discards any
    // value that was set by hand.
    val systemDarkMode = isSystemInDarkTheme()
    // Keyed on the system setting, so a later system change resets this state to follow it.
    val isDarkMode = remember(systemDarkMode) { mutableStateOf(systemDarkMode) }

    // Collected so the content recomposes when the language or processing flag changes
    val currentLanguage = SessionManager.language.collectAsState()
    // Drives the visibility of the centred indicator at the bottom of the Box.
    val isProcessing = SessionManager.isProcessing.collectAsState()

    // The palette follows isDarkMode on each recomposition.
    val baseColors = if (isDarkMode.value) DarkColors else LightColors

    // Each colour eases toward its new target over 600 ms instead of jumping. For example,
    // flipping dark to light blends every colour across 600 ms.
    val animatedPrimary by animateColorAsState(baseColors.getPrimary, tween(600), "")
    val animatedOnPrimary by animateColorAsState(baseColors.getOnPrimary, tween(600), "")
    val animatedBackground by animateColorAsState(baseColors.background, tween(600), "")
    val animatedOnBackground by animateColorAsState(baseColors.getOnBackground, tween(600), "")
    val animatedSurface by animateColorAsState(baseColors.getSurface, tween(600), "")
    val animatedOnSurface by animateColorAsState(baseColors.getOnSurface, tween(600), "")
    val animatedSurfaceVariant by animateColorAsState(baseColors.getSurfaceVariant, tween(600), "")
    val animatedOutline by animateColorAsState(baseColors.outline, tween(600), "")
    val animatedError by animateColorAsState(baseColors.getError, tween(600), "")
    val animatedOnError by animateColorAsState(baseColors.getOnError, tween(600), "")
    val animatedCard by animateColorAsState(baseColors.getCard, tween(600), "")
    val animatedCardText by animateColorAsState(baseColors.cardText, tween(600), "")
    val animatedSuccess by animateColorAsState(baseColors.success, tween(600), "")
    val animatedWarning by animateColorAsState(baseColors.warning, tween(600), "")

    // Rebuilt on every recomposition from the current animated values, so intermediate colours
    // reach the content while a change animates.
    val animatedColors = AppColors(
        primary = animatedPrimary,
        onPrimary = animatedOnPrimary,
        background = animatedBackground,
        onBackground = animatedOnBackground,
        surface = animatedSurface,
        onSurface = animatedOnSurface,
        surfaceVariant = animatedSurfaceVariant,
        outline = animatedOutline,
        error = animatedError,
        onError = animatedOnError,
        card = animatedCard,
        cardText = animatedCardText,
        success = animatedSuccess,
        warning = animatedWarning
    )

    // Keeps the enclosing Material colour scheme, so the app colours reach the content only
    // through the lambda.
    // Source form of CardSheetContentLambda 1 and its CardHomeLambda (HomeComposeLambda type 2).
    MaterialTheme(colorScheme = MaterialTheme.colorScheme) {
        // Descendants receive the dark-mode MutableState itself. Setting its value switches the
        // palette, and that choice lasts until the system setting changes.
        CompositionLocalProvider(
            LocalAppStrings provides currentLanguage.value.provider,
            LocalDarkMode provides isDarkMode,
            LocalAppColors provides animatedColors
        ) {
            // Receives true in light mode and false in dark mode, the negation of isDarkMode.
            SystemAppearance(!isDarkMode.value)
            // Box draws its children in order, so the toast host sits above the content and the
            // indicator above both.
            Box {
                content()
                // The host fills the Box inside a 20 dp inset and centres its toasts.
                ToastHost(
                    hostState = SessionManager.toastState,
                    modifier = Modifier.fillMaxSize().padding(20.dp),
                    alignment = Alignment.Center,
                )
                // The indicator is centred in the Box. Its content lambda runs with the visibility
                // scope, the current composer and changed flags of 0.
                AnimatedVisibility(
                    modifier = Modifier.align(Alignment.Center),
                    visible = isProcessing.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = { ThemeLambdas.contentLambda.invoke(this, currentComposer, 0) }
                )
            }
        }
    }
}
