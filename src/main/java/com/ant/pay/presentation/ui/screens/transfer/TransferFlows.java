package com.ant.pay.presentation.ui.screens.transfer;

import kotlinx.coroutines.flow.H0;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.i_2;

public abstract class TransferFlows {
    public static final U0_2 transferState;
    public static final H0 transferStateReadOnly;

    static {
        // Both fields are set once at class load from the same object, starting from null.
        U0_2 state = i_2.b(null);
        transferState = state;
        transferStateReadOnly = new H0(state);
    }
}
