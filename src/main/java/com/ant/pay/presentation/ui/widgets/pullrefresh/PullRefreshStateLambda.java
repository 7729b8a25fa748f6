/*
 * Derives one value from a PullRefreshState, chosen by kind: a boolean, a fraction or half the
 * anchor offset.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh;

public final class PullRefreshStateLambda implements S0.a_2 {
    public final int kind;
    public final PullRefreshState state;

    public PullRefreshStateLambda(PullRefreshState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.state.isRefreshing() || this.state.getIndicatorOffset() > 0.5f);
            case 1:
                // Example: a progressFraction of 30 over a dragOffset of 30 gives 1.0, so 1.0 is
                // returned; 15 over 30 gives 0.5, so 0.3 is returned. A zero dragOffset gives 1.0
                // only when progressFraction is positive.
                if (((float) ((Number) this.state.progressFraction.getValue()).floatValue()) / this.state.getDragOffset() >= 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(0.3f);
            default:
                return Float.valueOf(((Number) this.state.anchorOffset.getValue()).floatValue() * 0.5f);
        }
    }
}
