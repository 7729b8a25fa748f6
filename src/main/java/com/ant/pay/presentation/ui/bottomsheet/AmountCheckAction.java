package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.MutableState;

import app.function.Function0;
import com.ant.pay.data.domains.transfer.TransferSubscribeMy;
import kotlin.Unit;

/**
 * Proceeds only when the amount strictly exceeds the subscription price. Otherwise it sets the
 * boolean state to true; for example, amount 10.0 against price "10" sets the state.
 */
public final class AmountCheckAction implements Function0 {
    public final double amount;
    public final TransferSubscribeMy subscription;
    public final Function0 action;
    public final MutableState state;

    public AmountCheckAction(double d, TransferSubscribeMy transferSubscribeMy, Function0 function0, MutableState mutableState) {
        this.amount = d;
        this.subscription = transferSubscribeMy;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        double d = this.amount;
        TransferSubscribeMy transferSubscribeMy = this.subscription;
        // The price is parsed on each call. A non-numeric string throws NumberFormatException and
        // neither branch runs.
        Double dValueOf = Double.valueOf(Double.parseDouble(transferSubscribeMy.getPrice()));
        // A NaN amount compares false and therefore also sets the state.
        if (d > dValueOf.doubleValue()) {
            this.action.invoke();
        } else {
            MutableState mutableState = this.state;
            Boolean boolValueOf = Boolean.TRUE;
            mutableState.setValue(boolValueOf);
        }
        return unit;
    }
}
