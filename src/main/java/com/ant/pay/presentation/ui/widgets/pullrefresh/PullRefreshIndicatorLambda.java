/*
 * Replays PullRefreshIndicatorContent with a new Composer, passing the captured state, color and
 * modifier, and the stored changed mask with bit 0 set.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PullRefreshIndicatorLambda implements S0.p_2 {
    public final long color;
    public final int changed;
    public final Modifier modifier;
    public final PullRefreshState state;

    public PullRefreshIndicatorLambda(PullRefreshState state, long color, Modifier modifier, int changed) {
        this.state = state;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The Integer is unboxed with intValue and discarded, so a non-Integer or null argument
        // throws before this call; only the stored mask reaches it.
        PullRefreshIndicator.PullRefreshIndicatorContent(this.state, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
