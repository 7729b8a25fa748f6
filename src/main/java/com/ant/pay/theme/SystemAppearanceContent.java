/*
 * Re-runs ThemeKt2.SystemAppearance when the composer restarts its group, passing the stored
 * lightBars together with the stored change flags plus the value-1 bit.
 */
package com.ant.pay.theme;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Restart body registered by SystemAppearance so the composer can re-run it with the same
 * lightBars and flags.
 */
public final class SystemAppearanceContent implements Function2 {
    public final boolean lightBars;
    public final int changedFlags;

    public SystemAppearanceContent(boolean lightBars, int changedFlags) {
        this.lightBars = lightBars;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object call1, Object call2) {
        Composer composer = (Composer) call1;
        ((Integer) call2).intValue();
        // The OR with 1 sets the low bit, which SystemAppearance hands to shouldExecute as dirty &
        // 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ThemeKt2.SystemAppearance(lightBars, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
