/*
 * Shows a bottom sheet for choosing the app language. LanguageBottomSheetContent supplies the
 * titled sheet, LanguageSelectionCard lays out a scrollable fixed list of languages, and
 * LanguageOptionItem draws one tappable row. None of these functions keeps the selection. The
 * caller passes the current AppLanguage down and receives taps through onLanguageSelected. The
 * check mark moves only if the caller then passes a new value back in.
 */
package com.ant.pay.presentation.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.locale.AppStrings
import app.locale.LocalAppStrings

import com.ant.pay.config.language.AppLanguage
import com.ant.pay.presentation.ui.widgets.AppDivider
import com.ant.pay.theme.ColorPalette
import com.ant.pay.theme.LocalAppColors
import com.ant.pay.theme.appKoTextR1
import com.ant.pay.utils.PlatformType

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource

import resources.Res
import resources.ic_check
import resources.pingfang_regular

/**
 * State is hoisted. If the caller ignores onLanguageSelected or never updates selectedLanguage, a
 * tap fires the callback but the check mark stays on the old row.
 */
@Composable
fun LanguageBottomSheetContent(
    strings: AppStrings = LocalAppStrings.current,
    selectedLanguage: AppLanguage,
    onLanguageSelected: (AppLanguage) -> Unit,
) {
    // The title comes from strings, which defaults to the LocalAppStrings composition local. Only
    // the title follows the current locale; the row labels below are fixed literals.
    BaseBottomSheet(strings.languageSheetTitle) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This card owns the scrolling, so this outer Column only places it inside the sheet.
            LanguageSelectionCard(
                language = selectedLanguage,
                onLanguageSelected = onLanguageSelected
            )
        }
    }
}

@Composable
fun LanguageSelectionCard(
    language: AppLanguage,
    onLanguageSelected: (AppLanguage) -> Unit,
) {
    // There are ten rows of 48 dp plus dividers, about 480 dp. verticalScroll lets the list scroll
    // when the sheet is shorter than that.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // Each row gets selected by comparing its own enum with the incoming language. At most one
        // row shows the check. If the language matches none of the ten, no row is checked.
        LanguageOptionItem(
            "English",
            language == AppLanguage.ENGLISH,
            { onLanguageSelected(AppLanguage.ENGLISH) },
            showDivider = true
        )
        LanguageOptionItem(
            "繁體中文",
            language == AppLanguage.CHINESE,
            { onLanguageSelected(AppLanguage.CHINESE) },
            showDivider = true
        )
        LanguageOptionItem(
            "한국어",
            language == AppLanguage.KOREAN,
            { onLanguageSelected(AppLanguage.KOREAN) },
            showDivider = true
        )
        LanguageOptionItem(
            "日本語",
            language == AppLanguage.JAPANESE,
            { onLanguageSelected(AppLanguage.JAPANESE) },
            showDivider = true
        )
        LanguageOptionItem(
            "Tiếng Việt",
            language == AppLanguage.VIETNAMESE,
            { onLanguageSelected(AppLanguage.VIETNAMESE) },
            showDivider = true
        )
        LanguageOptionItem(
            "Русский",
            language == AppLanguage.RUSSIAN,
            { onLanguageSelected(AppLanguage.RUSSIAN) },
            showDivider = true
        )
        LanguageOptionItem(
            "Français",
            language == AppLanguage.FRENCH,
            { onLanguageSelected(AppLanguage.FRENCH) },
            showDivider = true
        )
        LanguageOptionItem(
            "Español",
            language == AppLanguage.SPANISH,
            { onLanguageSelected(AppLanguage.SPANISH) },
            showDivider = true
        )
        LanguageOptionItem(
            "Türkçe",
            language == AppLanguage.TURKISH,
            { onLanguageSelected(AppLanguage.TURKISH) },
            showDivider = true
        )
        // This is the last row. showDivider is false so no line is drawn under the bottom of the
        // list.
        LanguageOptionItem(
            "Deutsch",
            language == AppLanguage.GERMAN,
            { onLanguageSelected(AppLanguage.GERMAN) },
            showDivider = false
        )
    }
}

/**
 * Draws one option: a label, a check icon when selected, and an optional divider beneath.
 */
@Composable
fun LanguageOptionItem(
    text: String,
    selected: Boolean, onClick: () -> Unit, showDivider: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole full-width 48 dp row is the tap target. SpaceBetween keeps the label at the
        // start and pushes the check icon to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When this condition holds, the Korean label uses appKoTextR1 resized to 14 sp
            // instead of the shared style below.
            if (text == "한국어" && PlatformType.ANDROID == PlatformType.WEB) {
                Text(
                    text = text,
                    style = appKoTextR1().copy(fontSize = 14.sp)
                )
            } else {
                // Every other label gets a 14 sp W400 PingFang regular style in the surfaceVariant
                // colour.
                Text(
                    text = text,
                    style = TextStyle(
                        color = LocalAppColors.current.surfaceVariant,
                        fontFamily = FontFamily(Font(Res.font.pingfang_regular)),
                        fontWeight = FontWeight.W400
                    ).copy(fontSize = 14.sp)
                )
            }
            // The 18 dp orange check is the only visual mark of the current language. Its
            // description "Selected" is a fixed literal and is not localized.
            if (selected) {
                Icon(
                    painter = painterResource(Res.drawable.ic_check),
                    contentDescription = "Selected",
                    modifier = Modifier.size(18.dp),
                    tint = ColorPalette.PrimaryOrange
                )
            }
        }
        // The divider sits outside the clickable Row, so tapping it does nothing. It is inset 16
        // dp on both sides.
        if (showDivider) {
            AppDivider(padding = PaddingValues(
                horizontal = 16.dp
            )
            )
        }
    }
}
