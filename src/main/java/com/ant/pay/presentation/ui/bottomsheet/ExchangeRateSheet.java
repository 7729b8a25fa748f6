/*
 * Stores the strings, rate, fee and total for an exchange-rate summary. When invoked with a
 * Composer, it renders ExchangeRateContent with exactly those values, passing the numbers through
 * with no rounding or recomputation here.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;
import app.locale.AppStrings;

import kotlin.Unit;

public final class ExchangeRateSheet implements Function2 {
    public final AppStrings strings;
    public final double rate;
    public final double fee;
    public final double total;
    public final int changed;

    public ExchangeRateSheet(AppStrings strings, double rate, double fee, double total, int changed) {
        this.strings = strings;
        this.rate = rate;
        this.fee = fee;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Sets the force bit on the stored mask before ExchangeRateContent receives it as its
        // flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ExchangeRateContentKt.ExchangeRateContent(strings, rate, fee, total, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
