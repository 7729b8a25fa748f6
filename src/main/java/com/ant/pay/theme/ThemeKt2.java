/*
 * Applies system bar appearance from inside composition and exposes the theme palette.
 * SystemAppearance compares lightBars and the current View with what the composer remembers,
 * rebuilds the effect block only when one of them changed, and launches it keyed on lightBars;
 * when nothing needs executing it skips to the group end. After the restart group closes, it
 * registers a SystemAppearanceContent so the composer can re-run the call with the same arguments.
 * getColors reads AppColors from ThemeLocals.LocalAppColors.
 */
package com.ant.pay.theme;

import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ThemeKt2 {
    public static final void SystemAppearance(boolean lightBars, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(473946554);
        int dirty;
        // When the caller gave no change state for lightBars, compare it with the remembered
        // value: 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(lightBars) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean lightBarsChanged = true;
        // The body is skipped only when dirty & 3 equals 2, meaning lightBars is known to be
        // unchanged. For example, changed 0 with a new lightBars gives dirty 4, and 4 & 3 is 0, so
        // the body executes.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(473946554, dirty,-1,
                        "com.ant.pay.theme.SystemAppearance (Theme.android.kt:10)");
            }
            View view = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Boolean key = lightBars;
            boolean viewChanged = restartComposer.changedInstance(view);
            // Mask 0xe keeps the bits worth 2, 4 and 8, which hold lightBars' change state; the
            // same value goes to LaunchedEffect as its changed flags.
            int lightBarsDirty = dirty & 0xe;
            // Rebuild the effect when the view instance changed or lightBars is marked changed
            // (4).
            boolean invalid = viewChanged | (lightBarsDirty != 4 ? false : lightBarsChanged);
            Object effect = restartComposer.rememberedValue();
            // view 또는 lightBars가 바뀌었을 때만 효과 블록을 새로 만든다
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // The new block captures the current view and lightBars, which is why a change in
                // either needs a fresh instance.
                effect = new Theme_androidKt$SystemAppearance$1$1(view, 0, lightBars, null);
                restartComposer.updateRememberedValue(effect);
            }
            // Keyed on lightBars, so the effect restarts whenever the theme flips.
            EffectsKt.LaunchedEffect(key, (Function2) effect, restartComposer, lightBarsDirty);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registers the restart with the caller's original changed flags, not dirty.
            scope.updateScope(new SystemAppearanceContent(lightBars, changed));
        }
    }

    public static AppColors getColors(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2074754336, 6, -1, "com.ant.pay.theme.AppTheme.<get-colors> (Theme.kt:83)");
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalAppColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }
}
