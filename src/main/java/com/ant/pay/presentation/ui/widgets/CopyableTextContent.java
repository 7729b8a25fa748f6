/*
 * Restart callback that replays a CopyButton call with the captured text, size, color, modifier,
 * click and long-click handlers, strings and clipboard service. When Compose recomposes the
 * button's scope, it ignores its own incoming flags. It uses the stored $$changed with bit 0 set,
 * so the call runs instead of skipping.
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

public final class CopyableTextContent implements Function2 {
    public final String $text;
    public final ClipboardService $clipboard;
    public final int $$changed;
    public final long $color;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final AppStrings $theme;
    public final float $tint;

    /**
     * Parameters arrive in the same order that CopyButton takes them, with the flags last, so any
     * new argument has to be added at the matching position in both places.
     */
    public CopyableTextContent(String str, float f, long j, Modifier modifier, Function0 function0, Function0 function02, AppStrings appStrings, ClipboardService clipboardService, int i) {
        this.$text = str;
        this.$tint = f;
        this.$color = j;
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$theme = appStrings;
        this.$clipboard = clipboardService;
        this.$$changed = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String str = this.$text;
        AppStrings appStrings = this.$theme;
        ClipboardService clipboardService = this.$clipboard;
        CopyButtonKt.CopyButton(str, this.$tint, this.$color, this.$modifier, this.$onClick, this.$onLongClick, appStrings, clipboardService, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
