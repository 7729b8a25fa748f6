/*
 * Builds the app's Compose text styles. Three font loaders each pick a font resource through a
 * platform-and-language check and wrap it in a FontFamily. Each style function then pairs one of
 * those families, or the iconSet family directly, with a weight and a color. Most styles take
 * their color from the AppColors provided through ThemeLocals.LocalAppColors, so they follow
 * whatever palette the enclosing theme supplies, while appTextMWhite and appTextMBlack use fixed
 * colors. Every function must be called during composition with the active Composer, since they
 * consume composition locals and open replace groups on it.
 */
package com.ant.pay.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import app.icons.Icons;

import com.ant.pay.config.language.AppLanguage;
import com.ant.pay.presentation.viewmodel.LanguageStateHolder;
import com.ant.pay.utils.PlatformType;

import org.jetbrains.compose.resources.FontResource;

public abstract class AppTypographyKt {

    /**
     * 일반 굵기 폰트 로드
     *
     * - 웹 (한국어): Icons.iconSet
     * - 그 외: Icons.iconSetThree
     */
    public static final FontFamily loadRegularFontFamily(Composer composer) {
        // Tracing is bracketed: this start is matched by the traceEventEnd just before the return,
        // and both run only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-860341373, 0, -1, "com.ant.pay.theme.loadRegularFontFamily (TextStyle.kt:20)");
        }
        FontFamily family;
        // Both conditions must hold for the iconSet branch: the PlatformType comparison and
        // LanguageStateHolder.currentLanguage holding KOREAN; in every other case the else branch
        // loads iconSetThree.
        if (PlatformType.ANDROID == PlatformType.WEB && LanguageStateHolder.currentLanguage.getValue() == AppLanguage.KOREAN) {
            // Each branch opens a replace group under its own key, so the composer keeps the two
            // branches' slot contents apart, and switching branch replaces the group instead of
            // reusing values the other branch left behind.
            composer.startReplaceGroup(1935132100);
            family = FontFamilyKt.FontFamily(org.jetbrains.compose.resources.g_2.a(Icons.getIconSet(), composer));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1935260006);
            // iconSetThree is read through getValue and cast to FontResource before being handed
            // to g_2.a with the composer; the result is wrapped into a single-font FontFamily.
            family = FontFamilyKt.FontFamily(org.jetbrains.compose.resources.g_2.a((FontResource) Icons.iconSetThree.getValue(),
                    composer));
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return family;
    }

    /**
     * 중간 굵기 폰트 로드
     *
     * - 웹 (한국어): Icons.iconSet
     * - 그 외: Icons.iconSetTwo
     */
    public static final FontFamily loadMediumFontFamily(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1211692988, 0, -1, "com.ant.pay.theme.loadMediumFontFamily (TextStyle.kt:33)");
        }
        FontFamily family;
        // Same check as loadRegularFontFamily; only the fallback differs, which here is
        // iconSetTwo.
        if (PlatformType.ANDROID == PlatformType.WEB && LanguageStateHolder.currentLanguage.getValue() == AppLanguage.KOREAN) {
            // These group keys differ from those of the other loaders, so each loader's branches
            // get distinct groups.
            composer.startReplaceGroup(1654468995);
            family = FontFamilyKt.FontFamily(org.jetbrains.compose.resources.g_2.a(Icons.getIconSet(), composer));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1654596870);
            family = FontFamilyKt.FontFamily(org.jetbrains.compose.resources.g_2.a((FontResource) Icons.iconSetTwo.getValue(),
                    composer));
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return family;
    }

    /**
     * 굵은 폰트 로드
     *
     * - 웹 (한국어): Icons.iconSet
     * - 그 외: Icons.iconSetOne
     */
    private static FontFamily loadBoldFontFamily(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1120357460, 0, -1, "com.ant.pay.theme.loadBoldFontFamily (TextStyle.kt:46)");
        }
        FontFamily family;
        // Same check again with iconSetOne as the fallback; being private, its only caller in this
        // class is appTextB1.
        if (PlatformType.ANDROID == PlatformType.WEB && LanguageStateHolder.currentLanguage.getValue() == AppLanguage.KOREAN) {
            composer.startReplaceGroup(378383283);
            family = FontFamilyKt.FontFamily(org.jetbrains.compose.resources.g_2.a(Icons.getIconSet(), composer));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(378511096);
            family = FontFamilyKt.FontFamily(org.jetbrains.compose.resources.g_2.a((FontResource) Icons.iconSetOne.getValue(),
                    composer));
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return family;
    }

    /**
     * Heaviest style: the bold family at W800 with the theme's onPrimary color.
     */
    public static final TextStyle appTextB1(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1843851208, 0, -1, "com.ant.pay.theme.AppTextB1 (TextStyle.kt:80)");
        }
        if (ComposerKt.isTraceInProgress()) {
            // Inline copy of ThemeKt2.getColors, with the same trace key, reading the palette from
            // LocalAppColors; it has its own start and end, nested inside this function's trace.
            ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A Compose Color is a value class, so it travels as a packed long and goes into TextStyle
        // in that form as the first argument.
        long color = colors.getOnPrimary();
        FontFamily family = loadBoldFontFamily(composer);
        FontWeight w800 = FontWeight.Companion.getW800();
        // Only color (first argument), fontWeight (third) and fontFamily (sixth) are set here;
        // fontSize is passed as 0L and every other slot as zero or null.
        TextStyle style = new TextStyle(color, 0L, w800, null, null, family, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }

    /**
     * Regular counterpart of appTextB1: same onPrimary color, the regular family, and W400 instead
     * of W800.
     */
    public static final TextStyle appTextR1(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1100089304, 0, -1, "com.ant.pay.theme.AppTextR1 (TextStyle.kt:165)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = colors.getOnPrimary();
        FontFamily family = loadRegularFontFamily(composer);
        FontWeight w400 = FontWeight.Companion.getW400();
        TextStyle style = new TextStyle(color, 0L, w400, null, null, family, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }

    /**
     * Unlike appTextR1, this skips the loaders' platform and language check.
     */
    public static final TextStyle appKoTextR1(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1828524948, 0, -1, "com.ant.pay.theme.AppKoTextR1 (TextStyle.kt:172)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = colors.getOnPrimary();
        // Resolves iconSet directly, so this style uses that font whatever the platform or
        // language.
        FontFamily family = FontFamilyKt.FontFamily(org.jetbrains.compose.resources.g_2.a(Icons.getIconSet(), composer));
        FontWeight w400 = FontWeight.Companion.getW400();
        TextStyle style = new TextStyle(color, 0L, w400, null, null, family, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }

    /**
     * Fixed white with no LocalAppColors read, so the result is the same under every palette.
     */
    public static final TextStyle appTextMWhite(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1313233157, 0, -1, "com.ant.pay.theme.AppTextMWhite (TextStyle.kt:109)");
        }
        long white_0d7_KjU = Color.Companion.getWhite_0d7_KjU();
        FontFamily family = loadMediumFontFamily(composer);
        FontWeight w700 = FontWeight.Companion.getW700();
        TextStyle style = new TextStyle(white_0d7_KjU, 0L, w700, null, null, family, null, 0L, null, null, null, 0L,
                null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }

    public static final TextStyle appTextMBlack(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(518524773, 0, -1, "com.ant.pay.theme.AppTextMBlack (TextStyle.kt:116)");
        }
        // Takes OnPrimary from the ColorPalette constant rather than the provided AppColors, so a
        // theme that supplies a different onPrimary changes appTextM1 but not this style.
        long onPrimary = ColorPalette.OnPrimary;
        FontFamily family = loadMediumFontFamily(composer);
        FontWeight w700 = FontWeight.Companion.getW700();
        TextStyle style = new TextStyle(onPrimary, 0L, w700, null, null, family, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }

    /**
     * Theme-aware medium style: the medium family at W700 with the provided palette's onPrimary.
     */
    public static final TextStyle appTextM1(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2137821267, 0, -1, "com.ant.pay.theme.AppTextM1 (TextStyle.kt:123)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = colors.getOnPrimary();
        FontFamily family = loadMediumFontFamily(composer);
        FontWeight w700 = FontWeight.Companion.getW700();
        TextStyle style = new TextStyle(color, 0L, w700, null, null, family, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }

    /**
     * Regular W400 style whose color is the palette background rather than onPrimary.
     */
    public static final TextStyle appTextR2(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1869259319, 0, -1, "com.ant.pay.theme.AppTextR2 (TextStyle.kt:191)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Uses the palette's background color as the text color, read through its getter as a
        // packed long.
        long unbox_impl = colors.getBackground();
        FontFamily family = loadRegularFontFamily(composer);
        FontWeight w400 = FontWeight.Companion.getW400();
        TextStyle style = new TextStyle(unbox_impl, 0L, w400, null, null, family, null, 0L, null, null, null, 0L, null,
                null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }

    /**
     * Regular W400 style colored with the provided palette's onBackground.
     */
    public static final TextStyle appTextR3(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1656537962, 0, -1, "com.ant.pay.theme.AppTextR3 (TextStyle.kt:198)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long onBackground = colors.getOnBackground();
        FontFamily family = loadRegularFontFamily(composer);
        FontWeight w400 = FontWeight.Companion.getW400();
        TextStyle style = new TextStyle(onBackground, 0L, w400, null, null, family, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777178, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }
}
