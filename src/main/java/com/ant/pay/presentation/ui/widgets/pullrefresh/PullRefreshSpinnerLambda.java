/*
 * Replays a PullRefreshSpinner call with a new Composer, forwarding the captured size, modifier
 * and two colors.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PullRefreshSpinnerLambda implements S0.p_2 {
    public final long color;
    public final int changed;
    public final long indicatorColor;
    /**
     * Forwarded as stored, ahead of the changed mask, with no bits added.
     */
    public final int flags;
    public final Modifier modifier;
    public final float size;

    public PullRefreshSpinnerLambda(float size, Modifier modifier, long color, long indicatorColor, int flags, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.indicatorColor = indicatorColor;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Argument order differs from the constructor: size comes first and the composer sits
        // between the colors and flags; changed alone gets bit 0 set and goes through
        // updateChangedFlags.
        PullRefreshSpinner.PullRefreshSpinner(this.size, this.modifier, this.color, this.indicatorColor, composer, this.flags, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
