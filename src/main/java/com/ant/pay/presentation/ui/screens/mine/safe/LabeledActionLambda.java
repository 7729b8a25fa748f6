/*
 * Redraws SafeCenterScreenKt.OptionItem with the captured label, enabled flag, click callback and
 * two flag words whenever it is invoked with a Composer.
 */
package com.ant.pay.presentation.ui.screens.mine.safe;

import app.function.Function0;
import app.function.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class LabeledActionLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;

    public LabeledActionLambda(String label, boolean enabled, Function0 onClick, int changed, int changed1) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Only the first word gets bit 0 set and goes through updateChangedFlags; changed1 reaches
        // OptionItem exactly as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SafeCenterScreenKt.OptionItem(label, enabled, onClick, composer, updateChangedFlags, changed1);
        return Unit.INSTANCE;
    }
}
