package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;
import app.locale.AppStrings;

import androidx.compose.runtime.MutableState;

import com.ant.pay.data.clipboard.ClipboardService;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

/**
 * Click action for copy controls that starts an asynchronous clipboard copy of the captured text
 * unless the copied flag is already true. kind picks the coroutine body: 0 runs the copy-button
 * body and any other value runs the copy-icon body. Both bodies receive the clipboard, the text,
 * the strings, both callbacks and the same copied state.
 */
public final class CopyClickAction implements Function0 {
    public final String $text;
    public final ClipboardService $clipboard;
    public final MutableState<Boolean> $copied$delegate;
    public final Function0 $onFailure;
    public final Function0 $onSuccess;
    public final AppStrings $theme;
    public final int kind;

    public CopyClickAction(MutableState mutableState, ClipboardService clipboardService, String str, AppStrings appStrings, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.$copied$delegate = mutableState;
        this.$clipboard = clipboardService;
        this.$text = str;
        this.$theme = appStrings;
        this.$onSuccess = function0;
        this.$onFailure = function02;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        CopyButtonKt$CopyIcon$1$1$1 copyButtonKt$CopyIcon$1$1$1;
        CopyButtonKt$CopyButton$1$1$1 copyButtonKt$CopyButton$1$1$1;
        int i = this.kind;
        MutableState<Boolean> mutableState = this.$copied$delegate;
        switch (i) {
            case 0:
                // The flag is set to true before the launch, so taps made while it stays true
                // start no second copy; for example, a quick double tap launches only one
                // coroutine.
                if (!mutableState.getValue().booleanValue()) {
                    mutableState.setValue(true);
                    copyButtonKt$CopyButton$1$1$1 = new CopyButtonKt$CopyButton$1$1$1(this.$clipboard, this.$text, this.$theme, this.$onSuccess, this.$onFailure, mutableState, null);
                    // The coroutine is launched on GlobalScope, so it is not tied to the
                    // composition and keeps running after the control leaves the screen.
                    BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, copyButtonKt$CopyButton$1$1$1, 3);
                }
                return Unit.INSTANCE;
            default:
                if (!mutableState.getValue().booleanValue()) {
                    mutableState.setValue(true);
                    copyButtonKt$CopyIcon$1$1$1 = new CopyButtonKt$CopyIcon$1$1$1(this.$clipboard, this.$text, this.$theme, this.$onSuccess, this.$onFailure, mutableState, null);
                    BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, copyButtonKt$CopyIcon$1$1$1, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
