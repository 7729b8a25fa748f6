/*
 * Wraps an action as a no-argument callback: modes 0 and 1 run the wrapped Function0, any other
 * mode pops the wrapped Navigator, and each call returns Unit.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionDelegate implements Function0<Object> {
    public final int mode;
    public final Object receiver;

    public ActionDelegate(Object obj, int i) {
        this.mode = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // The receiver must match the mode, because a Navigator under mode 0 or 1, or a Function0
        // under any other mode, fails the cast with ClassCastException.
        switch (this.mode) {
            case 0:
                {
                    ((Function0) this.receiver).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) this.receiver).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Navigator) this.receiver).pop();
                    return Unit.INSTANCE;
                }
        }
    }
}
