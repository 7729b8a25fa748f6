/*
 * A no-argument action that writes a fixed value into a captured MutableState, with the value
 * chosen by variant. Variant 0 writes the integer 60. Variants 1, 3, 5, 6 and 9 write true.
 * Variants 2, 4, 7, 8 and any other number write false.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateSetterAction implements Function0<Unit> {
    public final int variant;
    /**
     * Receives an Integer under variant 0 and a Boolean under every other variant, so readers of
     * this state must expect that type. The action only writes and never reads, so the previous
     * value plays no part.
     */
    public final MutableState state;

    public StateSetterAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0:
                // Autoboxed to Integer 60, the only non-Boolean write in this class.
                // ValueChangeAction builds this variant when its counter reads zero.
                state.setValue(60);
                return Unit.INSTANCE;
            case 1:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
