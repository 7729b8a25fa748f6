/*
 * Turns the current amount text into a number and submits it to the view model, as a recharge
 * under mode 0 and as a withdrawal under any other mode. The state is read when invoke runs, not
 * when the handler is built, so the most recently typed text is used.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import com.ant.pay.presentation.viewmodel.CardRechargeViewModel;
import com.ant.pay.presentation.viewmodel.CardRechargeViewState;

import kotlin.Unit;

public final class AmountInputHandler implements Function0<Object> {
    public final int mode;
    public final CardRechargeViewModel viewModel;
    public final State state;

    public AmountInputHandler(CardRechargeViewModel cardRechargeViewModel, State state, int i) {
        this.mode = i;
        this.viewModel = cardRechargeViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // The text must parse as a double, or parseDouble throws
                    // NumberFormatException, and that includes empty text.
                    double amount = Double.parseDouble(((CardRechargeViewState) this.state.getValue()).amount.getText());
                    this.viewModel.rechargeAmount(amount);
                    return Unit.INSTANCE;
                }
            default:
                {
                    double amount = Double.parseDouble(((CardRechargeViewState) this.state.getValue()).amount.getText());
                    this.viewModel.withdrawAmount(amount);
                    return Unit.INSTANCE;
                }
        }
    }
}
