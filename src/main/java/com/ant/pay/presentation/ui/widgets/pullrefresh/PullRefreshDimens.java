/*
 * Defines fixed dimensions as Dp-typed floats built with Dp.constructor_impl, plus a circular
 * corner shape, all set once when the class initializes.
 */
package com.ant.pay.presentation.ui.widgets.pullrefresh;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

public abstract class PullRefreshDimens {
    public static final float arrowHeight;
    public static final float arrowSpacing;
    public static final float arrowWidth;
    public static final RoundedCornerShape circleShape;
    /**
     * Set in its declaration, unlike the others, which the static block assigns; for example,
     * arrowWidth is 7.5 dp and arrowHeight is 2.5 dp.
     */
    public static final float indicatorSize = Dp.constructor_impl((float) 40);
    public static final float smallPadding;
    public static final float strokeLarge;

    static {
        circleShape = RoundedCornerShapeKt.getCircleShape();
        arrowWidth = Dp.constructor_impl((float) 7.5d);
        arrowHeight = Dp.constructor_impl((float) 2.5d);
        arrowSpacing = Dp.constructor_impl((float) 10);
        smallPadding = Dp.constructor_impl((float) 5);
        strokeLarge = Dp.constructor_impl((float) 6);
    }
}
