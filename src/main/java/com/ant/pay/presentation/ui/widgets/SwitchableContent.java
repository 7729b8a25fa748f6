/*
 * Restart callback for spacers: kind 0 replays AppSpacerH and any other kind replays AppSpacerV,
 * each with the captured size. Bit 0 of $$changed is set first, so the call runs rather than
 * skips.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class SwitchableContent implements Function2 {
    public final int kind;
    public final int $$changed;
    public final float $width;

    /**
     * The size comes first and kind last; for example, (8f, 0, 1) replays AppSpacerV with 8 and
     * flags of 0 before forcing.
     */
    public SwitchableContent(float f, int i, int i2) {
        this.kind = i2;
        this.$width = f;
        this.$$changed = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                float f = this.$width;
                AppSpacerKt.AppSpacerH(f, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                float f2 = this.$width;
                AppSpacerKt.AppSpacerV(f2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
