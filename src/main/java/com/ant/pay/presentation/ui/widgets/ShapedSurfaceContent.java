/*
 * Restart callback that replays an AppButton call with every captured argument: width, height,
 * shape, the enabled and checked flags, modifier, container and content colors, click handler and
 * content lambda. When Compose recomposes the button's scope, it ignores its own flags, sets bit 0
 * of $$changed so the call runs, and passes $$default unchanged.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;
import app.function.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

public final class ShapedSurfaceContent implements Function2 {
    public final float $height;
    public final boolean $checked;
    public final long $containerColor;
    /**
     * The content lambda is forwarded as the same instance on every replay, so the button's body
     * is redrawn from it each time.
     */
    public final ComposableLambda $content;
    public final long $contentColor;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Shape $shape;
    public final float $width;

    /**
     * The argument order matches AppButton's, with $$changed and $$default last, so both have to
     * stay in step when a parameter is added.
     */
    public ShapedSurfaceContent(float f, float f2, Shape shape, boolean z, boolean z2, Modifier modifier, long j, long j2, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.$width = f;
        this.$height = f2;
        this.$shape = shape;
        this.$enabled = z;
        this.$checked = z2;
        this.$modifier = modifier;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$onClick = function0;
        this.$content = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        float f = this.$width;
        float f2 = this.$height;
        Shape shape = this.$shape;
        boolean z = this.$enabled;
        boolean z2 = this.$checked;
        Modifier modifier = this.$modifier;
        long j = this.$containerColor;
        long j2 = this.$contentColor;
        ComposableLambda composableLambda = this.$content;
        AppButtonKt.AppButton(f, f2, shape, z, z2, modifier, j, j2, this.$onClick, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
