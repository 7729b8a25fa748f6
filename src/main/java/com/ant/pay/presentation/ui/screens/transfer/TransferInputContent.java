/*
 * A composable body that draws a transfer card. It captures a title, a subtitle, a hint, an amount
 * held as a long, a currency string, an enabled flag, a click handler, the localized strings and
 * the caller's change flags. On invoke it passes them to TransferScreenKt.TransferCard, which
 * takes the strings last in its argument list, not first.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function0;
import app.function.Function2;

import app.locale.AppStrings;

import kotlin.Unit;

public final class TransferInputContent implements Function2 {
    public final int changedFlags;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final long amount;
    public final String currency;
    public final boolean enabled;
    public final Function0 onClick;
    public final AppStrings uiState;

    public TransferInputContent(String title, String subtitle, String hint, long amount, String currency, boolean enabled, Function0 onClick, AppStrings appStrings, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.amount = amount;
        this.currency = currency;
        this.enabled = enabled;
        this.onClick = onClick;
        this.uiState = appStrings;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        AppStrings uiState = this.uiState;
        String title = this.title;
        String subtitle = this.subtitle;
        String hint = this.hint;
        long amount = this.amount;
        String currency = this.currency;
        boolean enabled = this.enabled;
        // Every replay passes the captured flags with bit 1 set, which forces TransferCard to run
        // rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 onClick = this.onClick;
        TransferScreenKt.TransferCard(title, subtitle, hint, amount, currency, enabled, onClick, uiState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
