/*
 * Zero-argument action that calls one wrapped action and returns Unit. kind is stored and switched
 * on, but every branch, the default included, makes the same single call, so the outcome does not
 * depend on kind.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;

import kotlin.Unit;

public final class ForwardingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public ForwardingAction(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Exceptions from the wrapped action are not caught here and reach the caller.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
