/*
 * Restart callback that replays an AppDivider call with the captured height, color and padding.
 * When the divider's scope recomposes, the incoming flags are dropped and $$changed gets bit 0 set
 * to force the call. $$default is forwarded as captured, so the same parameters fall back to
 * defaults as in the first call.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PaddingValuesContent implements Function2 {
    public final float $height;
    public final long $color;
    public final PaddingValues $padding;
    public final int $$changed;
    public final int $$default;

    public PaddingValuesContent(float f, long j, PaddingValues paddingValues, int i, int i2) {
        this.$height = f;
        this.$color = j;
        this.$padding = paddingValues;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        float f = this.$height;
        long j = this.$color;
        PaddingValues paddingValues = this.$padding;
        AppSpacerKt.AppDivider(f, j, paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
