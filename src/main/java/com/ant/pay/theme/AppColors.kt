package com.ant.pay.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Each role lives in its own MutableState, so composables that read a value recompose when that
 * value is assigned.
 */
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
     * Inside these initializers the name refers to the constructor parameter, not the property
     * being declared.
     */
    val primary: MutableState<Color> = mutableStateOf(primary)
    val onPrimary: MutableState<Color> = mutableStateOf(onPrimary)
    val background: MutableState<Color> = mutableStateOf(background)
    val onBackground: MutableState<Color> = mutableStateOf(onBackground)
    val surface: MutableState<Color> = mutableStateOf(surface)
    val onSurface: MutableState<Color> = mutableStateOf(onSurface)
    val surfaceVariant: MutableState<Color> = mutableStateOf(surfaceVariant)
    val outline: MutableState<Color> = mutableStateOf(outline)
    val error: MutableState<Color> = mutableStateOf(error)
    val onError: MutableState<Color> = mutableStateOf(onError)
    val card: MutableState<Color> = mutableStateOf(card)
    val cardText: MutableState<Color> = mutableStateOf(cardText)
    val success: MutableState<Color> = mutableStateOf(success)
    val warning: MutableState<Color> = mutableStateOf(warning)

    /**
     * Reading a getter reads the state value, so a read during composition is tracked like a
     * direct .value read.
     */
    val getPrimary: Color
        get() = primary.value

    val getOnPrimary: Color
        get() = onPrimary.value

    val getOnBackground: Color
        get() = onBackground.value

    val getSurface: Color
        get() = surface.value

    val getOnSurface: Color
        get() = onSurface.value

    val getSurfaceVariant: Color
        get() = surfaceVariant.value

    val getError: Color
        get() = error.value

    val getOnError: Color
        get() = onError.value

    val getCard: Color
        get() = card.value
}
