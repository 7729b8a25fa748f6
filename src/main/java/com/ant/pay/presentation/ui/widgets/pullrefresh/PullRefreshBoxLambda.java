/*
 * Replays a PullRefreshIndicator call with a fresh Composer: the state, modifier, two colors, and
 * the refreshing and enabled flags are captured at construction and forwarded unchanged, while the
 * changed mask is adjusted before each call.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PullRefreshBoxLambda implements S0.p_2 {
    public final long contentColor;
    public final int changed;
    public final boolean enabled;
    public final long indicatorColor;
    public final Modifier modifier;
    public final boolean refreshing;
    public final PullRefreshState state;

    public PullRefreshBoxLambda(PullRefreshState state, Modifier modifier, long contentColor, long indicatorColor, boolean refreshing, boolean enabled, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.indicatorColor = indicatorColor;
        this.refreshing = refreshing;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The Integer argument is only type-checked; the mask passed on is the stored one with bit
        // 0 set and run through updateChangedFlags, so every replay carries that bit.
        PullRefreshIndicator.PullRefreshIndicator(this.state, this.modifier, this.contentColor, this.indicatorColor, this.refreshing, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
