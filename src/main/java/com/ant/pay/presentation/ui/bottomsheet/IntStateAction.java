/*
 * Deferred action that delivers a fixed int when invoked, either by writing it into a MutableState
 * or by passing it to a one-argument callback. The constructor used decides which.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntStateAction implements Function0<Object> {
    /**
     * Set to 0 by the MutableState constructor and to 1 by the Function1 constructor. Invoke
     * checks only for 0.
     */
    public final int variant;
    public final Object target;
    public final int value;

    public IntStateAction(int i, MutableState mutableState) {
        this.variant = 0;
        this.target = mutableState;
        this.value = i;
    }

    public IntStateAction(Function1 function1, int i) {
        this.variant = 1;
        this.target = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Boxed on each call because both targets take an Object.
                Integer numValueOf = Integer.valueOf(this.value);
                Object obj = this.target;
                ((MutableState) obj).setValue(numValueOf);
                return Unit.INSTANCE;
            default:
                Integer numValueOf2 = Integer.valueOf(this.value);
                Object obj2 = this.target;
                ((Function1) obj2).invoke(numValueOf2);
                return Unit.INSTANCE;
        }
    }
}
