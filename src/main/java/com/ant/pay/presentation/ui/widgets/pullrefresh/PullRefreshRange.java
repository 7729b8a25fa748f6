package com.ant.pay.presentation.ui.widgets.pullrefresh;

public final class PullRefreshRange {
    public final float maxOffset;
    /**
     * Both are stored as given; nothing checks that min is below max.
     */
    public final float minOffset;

    // The first two values are accepted but not stored.
    public PullRefreshRange(float ignoredFirst, float ignoredSecond, float minOffset, float maxOffset) {
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }
}
