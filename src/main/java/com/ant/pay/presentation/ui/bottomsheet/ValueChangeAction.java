/*
 * Runs a stored callback with data from a MutableState. Variant 0 hands the state's current
 * TextFieldValue to the callback. Any other variant treats the state as a numeric counter and,
 * only when it reads zero, passes the callback a StateSetterAction bound to the same state.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ValueChangeAction implements Function0<Object> {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    public ValueChangeAction(Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The value is read at invoke time, not at construction, so the callback gets
                    // the latest text-field contents; the state must hold a TextFieldValue or the
                    // cast throws.
                    TextFieldValue value = (TextFieldValue) this.state.getValue();
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Fires only once the countdown has reached zero; the passed action restarts it at 60.
                    MutableState state = this.state;
                    // A non-zero count, negative values included, skips the callback entirely and
                    // still returns Unit.
                    if (((Number) state.getValue()).intValue() == 0) {
                        StateSetterAction restartCountdown = new StateSetterAction(0, state);
                        callback.invoke(restartCountdown);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
