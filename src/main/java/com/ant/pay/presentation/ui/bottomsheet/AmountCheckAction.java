/*
 * When invoked, compares the captured amount with the subscription's price and either runs the
 * captured action, if the amount is strictly above the price, or sets the captured state to true.
 * All inputs are fixed at construction.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import com.ant.pay.data.domains.transfer.TransferSubscribeMy;
import kotlin.Unit;

public final class AmountCheckAction implements Function0<Unit> {
    public final double amount;
    public final TransferSubscribeMy subscription;
    public final Function0<Unit> action;
    public final MutableState<Boolean> state;

    public AmountCheckAction(double d, TransferSubscribeMy transferSubscribeMy, Function0<Unit> function0, MutableState<Boolean> mutableState) {
        this.amount = d;
        this.subscription = transferSubscribeMy;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        double d = this.amount;
        TransferSubscribeMy transferSubscribeMy = this.subscription;
        // The price is parsed on every call, so a non-numeric price throws NumberFormatException.
        // The test is strict: amount 10.0 against price "10" sets the state rather than running
        // the action.
        Double dValueOf = Double.valueOf(Double.parseDouble(transferSubscribeMy.getPrice()));
        if (d > dValueOf.doubleValue()) {
            this.action.invoke();
        } else {
            MutableState<Boolean> mutableState = this.state;
            Boolean boolValueOf = Boolean.TRUE;
            mutableState.setValue(boolValueOf);
        }
        return unit;
    }
}
