/*
 * Restart callback for the general auth text field. It re-invokes AuthTextField with every
 * captured setting, from label and value through password masking and enabled state to the
 * trailing action and text. Unlike the email-code field callback, it also carries a defaults mask
 * that travels unchanged alongside the changed flags.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;

import kotlin.Unit;

import org.jetbrains.compose.resources.DrawableResource;

public final class AuthFieldFullContentLambda implements Function2 {
    public final String label;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final DrawableResource icon;
    public final int inputType;
    public final boolean isPassword;
    public final boolean enabled;
    public final Function0 onTrailingClick;
    public final String trailingText;
    public final int changed;
    /**
     * Passed to AuthTextField as its last argument exactly as captured; only changed gets its low
     * bit set on restart.
     */
    public final int defaults;

    public AuthFieldFullContentLambda(String str, TextFieldValue textFieldValue, Function1 function1, String str2, DrawableResource drawableResource, int i, boolean z, boolean z2, Function0 function0, String str3, int i2, int i3) {
        this.label = str;
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.placeholder = str2;
        this.icon = drawableResource;
        this.inputType = i;
        this.isPassword = z;
        this.enabled = z2;
        this.onTrailingClick = function0;
        this.trailingText = str3;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 forces the restarted call to run even when no argument changed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthTextFieldKt.AuthTextField(this.label, this.value, this.onValueChange, this.placeholder, this.icon, this.inputType, this.isPassword, this.enabled, this.onTrailingClick, this.trailingText, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
