/*
 * A no-argument callback that writes a fixed boolean into a Compose MutableState, so any UI
 * reading that state recomposes; mode 0 writes true and every other mode writes false, so one
 * class serves as both the open and the close action.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import androidx.compose.runtime.MutableState;

import app.function.Function0;

import kotlin.Unit;

public final class BooleanStateAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public BooleanStateAction(int mode, MutableState mutableState) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
