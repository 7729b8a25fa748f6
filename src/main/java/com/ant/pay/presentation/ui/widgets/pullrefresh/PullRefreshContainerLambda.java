/*
 * Re-invokes PullRefreshLayout with a new Composer, passing the captured state, modifier, both
 * flags, and the content and indicator lambdas unchanged.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PullRefreshContainerLambda implements S0.p_2 {
    public final int changed;
    /**
     * Unlike changed, this second mask is forwarded exactly as stored, with no bits added.
     */
    public final int changedMask;
    public final boolean enabled;
    public final ComposableLambda indicator;
    public final Modifier modifier;
    public final boolean refreshing;
    /**
     * Content and indicator are only passed on here and are never invoked by this class.
     */
    public final S0.p_2 content;
    public final PullRefreshState state;

    public PullRefreshContainerLambda(PullRefreshState state, Modifier modifier, boolean enabled, boolean refreshing, S0.p_2 content, ComposableLambda indicator, int changed, int changedMask) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.refreshing = refreshing;
        this.content = content;
        this.indicator = indicator;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Only changed gets bit 0 set and goes through updateChangedFlags; the Integer argument is
        // type-checked and otherwise ignored.
        PullRefreshLayoutKt.PullRefreshLayout(this.state, this.modifier, this.enabled, this.refreshing, this.content, this.indicator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask);
        return Unit.INSTANCE;
    }
}
