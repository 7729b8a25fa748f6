/*
 * A composable body that draws one token input row of the wallet exchange form. It captures the
 * localized strings, a label, the token pair to show, the amount text field, an exchange rate held
 * as a double, a tap handler, a text change handler, a swap handler and the caller's change flags.
 * On invoke it passes them in that order to WalletScreenKt.TokenInputSection.
 */
package com.ant.pay.presentation.ui.screens.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;

import app.locale.AppStrings;

import com.ant.pay.data.domains.wallet.WalletExchangePair;

import kotlin.Unit;

public final class WalletExchangeComposable implements Function2 {
    public final TextFieldValue amountField;
    public final int changedFlags;
    public final String label;
    public final Function0 onClick;
    public final Function0 onSwap;
    public final Function1 onValueChange;
    public final WalletExchangePair pair;
    /**
     * Passed through as is; this class does no arithmetic with it.
     */
    public final double rate;
    public final AppStrings uiState;

    public WalletExchangeComposable(AppStrings uiState, String label, WalletExchangePair pair, TextFieldValue amountField, double rate, Function0 onClick, Function1 onValueChange, Function0 onSwap, int changedFlags) {
        this.uiState = uiState;
        this.label = label;
        this.pair = pair;
        this.amountField = amountField;
        this.rate = rate;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onSwap = onSwap;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        AppStrings uiState = this.uiState;
        String label = this.label;
        WalletExchangePair pair = this.pair;
        TextFieldValue amountField = this.amountField;
        double rate = this.rate;
        Function0 onClick = this.onClick;
        Function1 onValueChange = this.onValueChange;
        Function0 onSwap = this.onSwap;
        // The captured flags are passed on with bit 1 set, which forces TokenInputSection to rerun
        // instead of skipping when this body is replayed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        WalletScreenKt.TokenInputSection(uiState, label, pair, amountField, rate, onClick, onValueChange, onSwap, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
