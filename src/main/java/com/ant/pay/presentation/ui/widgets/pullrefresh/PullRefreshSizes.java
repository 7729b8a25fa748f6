/*
 * Holds two fixed Dp sizes, 80 and 56, assigned once when the class initializes.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh;

import androidx.compose.ui.unit.Dp;

public abstract class PullRefreshSizes {
    public static final float largeSize;
    public static final float smallSize;

    static {
        largeSize = Dp.constructor_impl((float) 80);
        smallSize = Dp.constructor_impl((float) 56);
    }
}
