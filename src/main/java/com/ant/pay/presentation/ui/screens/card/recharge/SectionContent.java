/*
 * Replays one of three detail sections of the recharge screen with stored strings, state and
 * changed flags: mode 0 gives the withdrawal transaction details, mode 1 the recharge transaction
 * details, and any other mode the card balance section. The Composer comes from the first invoke
 * argument, and the second is unboxed and ignored.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;
import app.locale.AppStrings;

import com.ant.pay.presentation.viewmodel.CardRechargeViewState;

import kotlin.Unit;

public final class SectionContent implements Function2 {
    public final int mode;
    public final AppStrings strings;
    public final CardRechargeViewState state;
    public final int changed;

    /**
     * As in CardFormContent, the mode is the last constructor argument and the captured flags come
     * just before it.
     */
    public SectionContent(AppStrings appStrings, CardRechargeViewState cardRechargeViewState, int i, int i2) {
        this.mode = i2;
        this.strings = appStrings;
        this.state = cardRechargeViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                {
                    // Each branch sets the lowest bit of the captured flags before
                    // updateChangedFlags, as the screens' restart bodies do.
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CardRechargeScreenKt.WithdrawTransactionDetailsSection(this.strings, this.state, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CardRechargeScreenKt.RechargeTransactionDetailsSection(this.strings, this.state, composer, iUpdateChangedFlags2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CardRechargeScreenKt.CardBalanceSection(this.strings, this.state, composer, iUpdateChangedFlags3);
                    return Unit.INSTANCE;
                }
        }
    }
}
