/*
 * Holds one theme's fourteen colour roles, each in its own Compose snapshot state, so composables
 * that read a role are tracked as its readers. The roles are set once by the constructor, and the
 * val delegates expose no setter. The get* properties and the named aliases are computed getters
 * that read these roles on every access, so they always return the current role value.
 */
package com.ant.pay.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class AppColors(
    primary: Color,
    onPrimary: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    outline: Color,
    error: Color,
    onError: Color,
    card: Color,
    cardText: Color,
    success: Color,
    warning: Color,
) {
    /**
     * The JvmName keeps the JVM getter at getPrimary, while the Kotlin property getPrimary further
     * down compiles to getGetPrimary, so the two do not clash.
     */
    @get:JvmName("getPrimary") val primary by mutableStateOf(primary)
    @get:JvmName("getOnPrimary") val onPrimary by mutableStateOf(onPrimary)
    @get:JvmName("getBackground") val background by mutableStateOf(background)
    @get:JvmName("getOnBackground") val onBackground by mutableStateOf(onBackground)
    @get:JvmName("getSurface") val surface by mutableStateOf(surface)
    @get:JvmName("getOnSurface") val onSurface by mutableStateOf(onSurface)
    @get:JvmName("getSurfaceVariant") val surfaceVariant by mutableStateOf(surfaceVariant)
    @get:JvmName("getOutline") val outline by mutableStateOf(outline)
    @get:JvmName("getError") val error by mutableStateOf(error)
    @get:JvmName("getOnError") val onError by mutableStateOf(onError)
    @get:JvmName("getCard") val card by mutableStateOf(card)
    @get:JvmName("getCardText") val cardText by mutableStateOf(cardText)
    @get:JvmName("getSuccess") val success by mutableStateOf(success)
    @get:JvmName("getWarning") val warning by mutableStateOf(warning)

    val getPrimary: Color
        get() = primary

    val getOnPrimary: Color
        get() = onPrimary

    val getOnBackground: Color
        get() = onBackground

    val getSurface: Color
        get() = surface

    val getOnSurface: Color
        get() = onSurface

    val getSurfaceVariant: Color
        get() = surfaceVariant

    val getError: Color
        get() = error

    val getOnError: Color
        get() = onError

    val getCard: Color
        get() = card

    // Roles the screens read under their own names, each backed by the palette role it stands for.
    val textPrimary: Color get() = onPrimary
    val labelText: Color get() = onPrimary
    val iconPrimary: Color get() = onPrimary
    /**
     * The ten aliases from here to border all read outline, so changing outline recolours every
     * hint, subtext, disabled, icon and border use together.
     */
    val textHint: Color get() = outline
    val hintText: Color get() = outline
    val secondaryText: Color get() = outline
    val subtext: Color get() = outline
    val disabledText: Color get() = outline
    val iconSecondary: Color get() = outline
    val iconTint: Color get() = outline
    val icon: Color get() = outline
    val onSurfaceVariant: Color get() = outline
    val border: Color get() = outline
    val divider: Color get() = surfaceVariant
    val buttonSecondary: Color get() = surfaceVariant
    /**
     * secondary, inputBackground and fieldBackground read onSurface rather than a role of their
     * own.
     */
    val secondary: Color get() = onSurface
    val inputBackground: Color get() = onSurface
    val fieldBackground: Color get() = onSurface
    /**
     * These three follow primary, which both LightColors and DarkColors set to PrimaryOrange.
     */
    val buttonPrimary: Color get() = primary
    val buttonBackground: Color get() = primary
    val accent: Color get() = primary
}
