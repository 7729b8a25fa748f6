/*
 * Wraps a no-argument action together with an index, so that one class can serve as several
 * callbacks.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import app.function.Function0;

import kotlin.Unit;

/* Runs the wrapped action and returns Unit; the index only tells the merged callbacks apart. */
public final class IndexedActionWrapper implements Function0 {
    public final Function0 action;
    public final int index;

    public IndexedActionWrapper(Function0 action, int i) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every case, including the default for indexes outside 0–4, calls the action exactly once
        // and returns Unit.INSTANCE, so the result never depends on the index.
        switch (this.index) {
            case 0:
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
