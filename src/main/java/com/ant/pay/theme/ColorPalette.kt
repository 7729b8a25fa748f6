/*
 * Fixed Compose colours in 0xAARRGGBB form. Theme.kt passes them into the light and dark
 * AppColors, and the Dark* entries feed only DarkColors.
 */
package com.ant.pay.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    // Orange base
    val PrimaryOrange = Color(0xFFFF5F00)
    /**
     * It has the same RGB as PrimaryOrange with a lower alpha byte, and ShadowTint below lowers
     * the alpha further.
     */
    val PrimaryOrangeTranslucent = Color(0x80FF5F00)
    val ShadowTint = Color(0x1AFF5F00)
    val NeutralGray = Color(0xFFEB001B)
    // 60% black
    val Scrim = Color.Black.copy(alpha = 0.6f)
    val OnPrimary = Color(0xFF141414)
    val Background = Color(0xFF6C6C6C)
    val OnBackground = Color(0xFFC0C0C0)
    val Surface = Color(0xFFFFFFFF)
    val OnSurface = Color(0xFFF2F2F7)
    val SurfaceVariant = Color(0xFFE2E2E3)
    val Outline = Color(0xFF838386)
    val Error = Color(0xFF141414)
    val OnError = Color(0xFF6C6C6C)
    val Card = Color(0xFFC0C0C0)
    val CardText = Color(0xFF29293A)
    val Success = Color(0x8C141414)
    val Warning = Color(0xFFDCDDDF)
    /**
     * Each Dark* value is its own constant, so editing a light entry leaves its dark counterpart
     * as it is.
     */
    val DarkOnPrimary = Color(0xFF141414)
    val DarkBackground = Color(0xFF6C6C6C)
    val DarkOnBackground = Color(0xFFC0C0C0)
    val DarkSurface = Color(0xFFFFFFFF)
    val DarkOnSurface = Color(0xFFF2F2F7)
    val DarkSurfaceVariant = Color(0xFFE2E2E3)
    val DarkOutline = Color(0xFF838386)
    val DarkError = Color(0xFF141414)
    val DarkOnError = Color(0xFF6C6C6C)
    val DarkCard = Color(0xFFC0C0C0)
    val DarkCardText = Color(0xFF29293A)
    val DarkSuccess = Color(0x8C141414)
    val DarkWarning = Color(0xFFDCDDDF)
}
