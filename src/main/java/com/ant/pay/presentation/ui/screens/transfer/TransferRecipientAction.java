/*
 * A no-argument callback that hands the captured recipient to the captured one-argument callback;
 * both modes make the same call, so the mode value does not change the result.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import app.function.Function0;
import app.function.Function1;

import com.ant.pay.data.domains.transfer.TransferRecipient;

import kotlin.Unit;

public final class TransferRecipientAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final TransferRecipient recipient;

    /**
     * The recipient is fixed at construction, so each invoke passes the same object even if the
     * caller's data changes later.
     */
    public TransferRecipientAction(Function1 callback, TransferRecipient recipient, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.recipient = recipient;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.recipient);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.recipient);
                return Unit.INSTANCE;
        }
    }
}
