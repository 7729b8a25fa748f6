/*
 * Writes a shared MutableState<Boolean>: kind 0 sets it to true and every other kind sets it to
 * false, so one instance can open a flag and another can close it.
 */
package com.ant.pay.presentation.ui.screens.card.home;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetFlagAction implements Function0<Object> {
    public final int kind;
    public final MutableState state;

    /**
     * Unlike the other actions here, kind is the first argument rather than the last.
     */
    public SetFlagAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
