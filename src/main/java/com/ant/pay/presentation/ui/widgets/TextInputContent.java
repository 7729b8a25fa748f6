/*
 * Restart callback shared by two composables, and its fields change meaning with kind. Kind 0
 * replays PromptAlertDialog, reading onValueChange and onAction as two Function0 callbacks and
 * extra as AppStrings. Any other kind replays LabelInputField, reading onValueChange as a String,
 * onAction as a TextFieldValue and extra as a Function1.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;
import app.locale.InputFieldsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

public final class TextInputContent implements Function2 {
    public final Object extra;
    public final String label;
    public final Object onAction;
    public final Object onValueChange;
    public final int kind;
    public final int styledText;
    public final boolean theme;
    public final int visibleNetworksCount;

    /**
     * If kind does not match the stored field types, the first cast in invoke fails with a
     * ClassCastException.
     */
    public TextInputContent(String str, Object obj, Object obj2, boolean z, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.onValueChange = obj;
        this.onAction = obj2;
        this.theme = z;
        this.extra = obj3;
        this.styledText = i;
        this.visibleNetworksCount = i2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                String str = this.label;
                Function0 function0 = (Function0) this.onValueChange;
                Function0 function02 = (Function0) this.onAction;
                boolean z = this.theme;
                AppStrings appStrings = (AppStrings) this.extra;
                // In this branch styledText supplies the changed flags, which get bit 0 set, and
                // visibleNetworksCount is passed as the final argument.
                int i2 = this.styledText;
                DialogWidgets.PromptAlertDialog(str, function0, function02, z, appStrings, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.visibleNetworksCount);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.extra;
                String str2 = this.label;
                String str3 = (String) this.onValueChange;
                TextFieldValue textFieldValue = (TextFieldValue) this.onAction;
                boolean z2 = this.theme;
                // Here the two ints swap roles: styledText is an ordinary argument, and
                // visibleNetworksCount supplies the changed flags that get bit 0 set.
                int i3 = this.styledText;
                InputFieldsKt.LabelInputField(str2, str3, textFieldValue, z2, function1, i3, composer, RecomposeScopeImplKt.updateChangedFlags(this.visibleNetworksCount | 1));
                return Unit.INSTANCE;
        }
    }
}
