/*
 * Builds the light and dark AppColors from ColorPalette and declares the composition locals that
 * carry the active colours and a dark-mode flag. AppTheme.colors reads whichever AppColors an
 * ancestor provides.
 */
package com.ant.pay.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable

val LightColors = AppColors(
    primary = ColorPalette.PrimaryOrange,
    onPrimary = ColorPalette.OnPrimary,
    background = ColorPalette.Background,
    onBackground = ColorPalette.OnBackground,
    surface = ColorPalette.Surface,
    onSurface = ColorPalette.OnSurface,
    surfaceVariant = ColorPalette.SurfaceVariant,
    outline = ColorPalette.Outline,
    error = ColorPalette.Error,
    onError = ColorPalette.OnError,
    card = ColorPalette.Card,
    cardText = ColorPalette.CardText,
    success = ColorPalette.Success,
    warning = ColorPalette.Warning,
)

val DarkColors = AppColors(
    primary = ColorPalette.PrimaryOrange,
    onPrimary = ColorPalette.DarkOnPrimary,
    background = ColorPalette.DarkBackground,
    onBackground = ColorPalette.DarkOnBackground,
    surface = ColorPalette.DarkSurface,
    onSurface = ColorPalette.DarkOnSurface,
    surfaceVariant = ColorPalette.DarkSurfaceVariant,
    outline = ColorPalette.DarkOutline,
    error = ColorPalette.DarkError,
    onError = ColorPalette.DarkOnError,
    card = ColorPalette.DarkCard,
    cardText = ColorPalette.DarkCardText,
    success = ColorPalette.DarkSuccess,
    warning = ColorPalette.DarkWarning,
)

/**
 * Reading this with no provider above it calls error(), which throws IllegalStateException, so a
 * CompositionLocalProvider must supply LightColors, DarkColors or another AppColors first.
 */
@JvmField
val LocalAppColors = compositionLocalOf<AppColors> {
    error("No AppColors provided")
}

/**
 * It holds a MutableState so that a descendant can both read and flip the flag. A provider must
 * supply one, because the default throws just as LocalAppColors does.
 */
val LocalDarkMode = compositionLocalOf<MutableState<Boolean>> {
    error("No DarkMode provided")
}

object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}
