/*
 * Holds every argument of one of the two tab bodies of the recharge screen and replays that
 * composable call when invoked with a Composer: mode 0 calls WithdrawTabContent and any other mode
 * calls RechargeTabContent, both with the same stored view model, state, amount, message,
 * callbacks and strings. The second invoke argument is unboxed and ignored. The stored changed
 * flags go through updateChangedFlags after their lowest bit is set, in the same way the screens
 * in this package rebuild flags in their restart bodies.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;

import com.ant.pay.presentation.viewmodel.CardRechargeViewModel;
import com.ant.pay.presentation.viewmodel.CardRechargeViewState;

import kotlin.Unit;

public final class CardFormContent implements Function2 {
    public final int mode;
    public final CardRechargeViewModel viewModel;
    public final CardRechargeViewState state;
    public final TextFieldValue amount;
    public final Function1 onAmountChange;
    public final String message;
    public final Function1 onMessage;
    public final Function0 onConfirm;
    public final AppStrings strings;
    /**
     * Changed flags captured from the original call, reused unchanged on every replay rather than
     * recomputed.
     */
    public final int changed;

    /**
     * The mode is the last constructor argument and the captured flags come just before it, an
     * order that differs from the field order.
     */
    public CardFormContent(CardRechargeViewModel cardRechargeViewModel, CardRechargeViewState cardRechargeViewState, TextFieldValue textFieldValue, Function1 function1, String str, Function1 function12, Function0 function0, AppStrings appStrings, int i, int i2) {
        this.mode = i2;
        this.viewModel = cardRechargeViewModel;
        this.state = cardRechargeViewState;
        this.amount = textFieldValue;
        this.onAmountChange = function1;
        this.message = str;
        this.onMessage = function12;
        this.onConfirm = function0;
        this.strings = appStrings;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Setting the lowest bit before updateChangedFlags matches Content$lambda$0 in
                    // CardRechargeScreen and CardRechargeSuccessScreen.
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CardRechargeScreenKt.WithdrawTabContent(this.viewModel, this.state, this.amount, this.onAmountChange, this.message, this.onMessage, this.onConfirm, this.strings, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CardRechargeScreenKt.RechargeTabContent(this.viewModel, this.state, this.amount, this.onAmountChange, this.message, this.onMessage, this.onConfirm, this.strings, composer2, iUpdateChangedFlags2);
                    return Unit.INSTANCE;
                }
        }
    }
}
