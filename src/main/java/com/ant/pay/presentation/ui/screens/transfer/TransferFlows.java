/*
 * Shares the currently chosen transfer recipient across screens through one static flow, which
 * holds null until a recipient is set.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import com.ant.pay.data.domains.transfer.TransferRecipient;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class TransferFlows {
    public static final MutableStateFlow<TransferRecipient> transferState;
    public static final StateFlow<TransferRecipient> transferStateReadOnly;

    static {
        MutableStateFlow<TransferRecipient> state = StateFlowKt.MutableStateFlow(null);
        transferState = state;
        // Writers go through transferState, and collectors use this read-only view of the same
        // flow, so they see every new value but cannot set one.
        transferStateReadOnly = FlowKt.asStateFlow(state);
    }
}
