/*
 * Holds every argument of one PasswordInputSection call so that section can be drawn again later:
 * the form strings, three text fields (each with a value, change callback, click callback, enabled
 * flag and label) and two int change-flag words. When the composition runtime invokes it with a
 * Composer, invoke hands all captured values back to ChangePasswordScreenKt.PasswordInputSection
 * unchanged, except the two flag words, which it adjusts first. All fields are final and set once
 * in the constructor, so each redraw reuses the exact inputs of the original call.
 */
package com.ant.pay.presentation.ui.screens.mine.safe;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

public final class ChangeFormLambda implements Function2 {
    public final AppStrings formState;
    public final TextFieldValue firstValue;
    public final Function1 firstOnChange;
    public final Function0 firstOnClick;
    public final boolean firstEnabled;
    public final String firstLabel;
    public final TextFieldValue secondValue;
    public final Function1 secondOnChange;
    public final Function0 secondOnClick;
    public final boolean secondEnabled;
    public final String secondLabel;
    public final TextFieldValue thirdValue;
    public final Function1 thirdOnChange;
    public final Function0 thirdOnClick;
    public final boolean thirdEnabled;
    public final String thirdLabel;
    /**
     * First flag word of the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changedFlags;
    /**
     * Second flag word; invoke runs it through updateChangedFlags without setting any bit.
     */
    public final int changedFlags2;

    public ChangeFormLambda(AppStrings formState, TextFieldValue firstValue, Function1 firstOnChange, Function0 firstOnClick, boolean firstEnabled, String firstLabel, TextFieldValue secondValue, Function1 secondOnChange, Function0 secondOnClick, boolean secondEnabled, String secondLabel, TextFieldValue thirdValue, Function1 thirdOnChange, Function0 thirdOnClick, boolean thirdEnabled, String thirdLabel, int changedFlags, int changedFlags2) {
        this.formState = formState;
        this.firstValue = firstValue;
        this.firstOnChange = firstOnChange;
        this.firstOnClick = firstOnClick;
        this.firstEnabled = firstEnabled;
        this.firstLabel = firstLabel;
        this.secondValue = secondValue;
        this.secondOnChange = secondOnChange;
        this.secondOnClick = secondOnClick;
        this.secondEnabled = secondEnabled;
        this.secondLabel = secondLabel;
        this.thirdValue = thirdValue;
        this.thirdOnChange = thirdOnChange;
        this.thirdOnClick = thirdOnClick;
        this.thirdEnabled = thirdEnabled;
        this.thirdLabel = thirdLabel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Setting bit 0 marks a forced re-run under Compose's changed-flag convention; for
        // example, a captured 6 becomes 7 before updateChangedFlags sees it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        ChangePasswordScreenKt.PasswordInputSection(formState, firstValue, firstOnChange, firstOnClick, firstEnabled, firstLabel, secondValue, secondOnChange, secondOnClick, secondEnabled, secondLabel, thirdValue, thirdOnChange, thirdOnClick, thirdEnabled, thirdLabel, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
