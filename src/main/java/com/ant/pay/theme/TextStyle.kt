/*
 * Builds the app's text styles, each one a theme or fixed colour, a weight and a font family. The
 * family comes from fontFamily, which wraps the font resource it is given, except on the web with
 * Korean selected in the session, where it uses Icons.getIconSet() instead. Every style is
 * composable, so it can only be called during composition.
 */
package com.ant.pay.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.icons.Icons
import com.ant.pay.config.language.AppLanguage
import com.ant.pay.presentation.viewmodel.SessionManager
import com.ant.pay.utils.PlatformType
import com.ant.pay.utils.getPlatform
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.FontResource

// Source form of AppTypographyKt.java (the compiled "TextStyle.kt").

@Composable
private fun fontFamily(resource: FontResource): FontFamily =
    if (getPlatform() == PlatformType.WEB && SessionManager.language.value == AppLanguage.KOREAN) {
        // Web with Korean: the passed resource is ignored and the family is built from
        // Icons.getIconSet().
        FontFamily(Font(Icons.getIconSet()))
    } else {
        FontFamily(Font(resource))
    }

/**
 * The cast throws ClassCastException if the held value is not a FontResource; the medium and bold
 * loaders below cast the same way.
 */
@Composable
fun loadRegularFontFamily(): FontFamily = fontFamily(Icons.iconSetThree.value as FontResource)

@Composable
fun loadMediumFontFamily(): FontFamily = fontFamily(Icons.iconSetTwo.value as FontResource)

@Composable
private fun loadBoldFontFamily(): FontFamily = fontFamily(Icons.iconSetOne.value as FontResource)

@Composable
fun appTextB1() = TextStyle(color = AppTheme.colors.onPrimary, fontWeight = FontWeight.W800, fontFamily = loadBoldFontFamily())

@Composable
fun appTextR1() = TextStyle(color = AppTheme.colors.onPrimary, fontWeight = FontWeight.W400, fontFamily = loadRegularFontFamily())

/**
 * Skips fontFamily and uses the Icons.getIconSet() font on every platform and language.
 */
@Composable
fun appKoTextR1() = TextStyle(
    color = AppTheme.colors.onPrimary, fontWeight = FontWeight.W400, fontFamily = FontFamily(Font(Icons.getIconSet()))
)

@Composable
fun appTextMWhite() = TextStyle(color = Color.White, fontWeight = FontWeight.W700, fontFamily = loadMediumFontFamily())

/**
 * Uses the fixed ColorPalette.OnPrimary rather than AppTheme.colors, so this style keeps one
 * colour whichever palette the theme provides.
 */
@Composable
fun appTextMBlack() = TextStyle(color = ColorPalette.OnPrimary, fontWeight = FontWeight.W700, fontFamily = loadMediumFontFamily())

@Composable
fun appTextM1() = TextStyle(color = AppTheme.colors.onPrimary, fontWeight = FontWeight.W700, fontFamily = loadMediumFontFamily())

@Composable
fun appTextR2() = TextStyle(color = AppTheme.colors.background, fontWeight = FontWeight.W400, fontFamily = loadRegularFontFamily())

@Composable
fun appTextR3() = TextStyle(color = AppTheme.colors.onBackground, fontWeight = FontWeight.W400, fontFamily = loadRegularFontFamily())
