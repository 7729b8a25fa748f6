/*
 * Stores the arguments of a ToastContent call so it can be replayed with a new Composer: invoke
 * type-checks the Integer argument, then calls ToastContent with the stored modifier, item, shape
 * and two colors.
 */
package com.ant.pay.presentation.ui.widgets.ktoast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

public final class ToastContentLambda implements S0.p_2 {
    public final long backgroundColor;
    public final long contentColor;
    public final int changed;
    public final ToastItem item;
    public final Modifier modifier;
    public final Shape shape;

    public ToastContentLambda(Modifier modifier, ToastItem item, Shape shape, long backgroundColor, long contentColor, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Only the stored mask is forwarded, with its lowest bit set and run through
        // updateChangedFlags; the incoming Integer is discarded after its type check.
        ToastContentKt.ToastContent(this.modifier, this.item, this.shape, this.backgroundColor, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
