/*
 * Redraws one of three form input sections, picked by variant, using a captured form-strings
 * object, field value, change callback and flag word. Every branch sets the lowest bit of the flag
 * word, runs it through updateChangedFlags and calls the chosen section with the given Composer.
 */
package com.ant.pay.presentation.ui.screens.mine.safe;

import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

public final class FieldContentLambda implements Function2 {
    public final int variant;
    public final AppStrings formState;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final int changed;

    /**
     * The variant is the last constructor argument even though it is stored first.
     */
    public FieldContentLambda(AppStrings formState, TextFieldValue value, Function1 onValueChange, int changed, int variant) {
        this.variant = variant;
        this.formState = formState;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // 0 selects the billing address section and 1 the cardholder section. Any other value,
        // including a negative one, falls through to the postal code section.
        switch (variant) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyBillingAddressInfoScreenKt.BillingAddressInfoInputSection(formState, value, onValueChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyCardholderInfoScreenKt.CardholderInfoInputSection(formState, value, onValueChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyPostalCodeInfoScreenKt.PostalCodeInfoInputSection(formState, value, onValueChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
