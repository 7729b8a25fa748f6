/*
 * Restart callback that redraws the email-code text field. It calls AuthEmailCodeField again with
 * the label, TextFieldValue, change handler, placeholder, icon, input type, trailing content and
 * hint it captured.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.function.Function1;
import app.function.Function2;
import app.function.Function3;

import kotlin.Unit;

import org.jetbrains.compose.resources.DrawableResource;

public final class AuthFieldContentLambda implements Function2 {
    public final String label;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final DrawableResource icon;
    public final int inputType;
    public final Function3 trailing;
    public final String hint;
    public final int changed;

    /**
     * The TextFieldValue is held as given, so a restart through this instance redraws the value
     * seen at creation, not a later one.
     */
    public AuthFieldContentLambda(String str, TextFieldValue textFieldValue, Function1 function1, String str2, DrawableResource drawableResource, int i, Function3 function3, String str3, int i2) {
        this.label = str;
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.placeholder = str2;
        this.icon = drawableResource;
        this.inputType = i;
        this.trailing = function3;
        this.hint = str3;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthTextFieldKt.AuthEmailCodeField(this.label, this.value, this.onValueChange, this.placeholder, this.icon, this.inputType, this.trailing, this.hint, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
