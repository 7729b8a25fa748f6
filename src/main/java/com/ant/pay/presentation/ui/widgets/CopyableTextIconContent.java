/*
 * Restart callback that replays a CopyIcon call with the captured text, modifier, size, color,
 * click and long-click handlers, strings and clipboard service. Unlike the button variant, it also
 * carries $$default, which it passes unchanged as the last argument. $$changed gets bit 0 set to
 * force the call.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;
import app.function.Function2;
import app.locale.AppStrings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ant.pay.data.clipboard.ClipboardService;

import kotlin.Unit;

public final class CopyableTextIconContent implements Function2 {
    public final String $text;
    public final ClipboardService $clipboard;
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final AppStrings $theme;
    public final float $tint;

    /**
     * Here the modifier comes second, before size and color, unlike the button variant's
     * constructor, so the argument positions are not interchangeable.
     */
    public CopyableTextIconContent(String str, Modifier modifier, float f, long j, Function0 function0, Function0 function02, AppStrings appStrings, ClipboardService clipboardService, int i, int i2) {
        this.$text = str;
        this.$modifier = modifier;
        this.$tint = f;
        this.$color = j;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$theme = appStrings;
        this.$clipboard = clipboardService;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String str = this.$text;
        Modifier modifier = this.$modifier;
        float f = this.$tint;
        long j = this.$color;
        Function0 function0 = this.$onClick;
        Function0 function02 = this.$onLongClick;
        AppStrings appStrings = this.$theme;
        ClipboardService clipboardService = this.$clipboard;
        CopyButtonKt.CopyIcon(str, modifier, f, j, function0, function02, appStrings, clipboardService, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
