/*
 * Reports a tab choice to onSelect as an Integer index: 0 under mode 0 and 1 under every other
 * mode, so only two tabs can be selected through it.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TabSelector implements Function0<Object> {
    public final int mode;
    /**
     * Receives the boxed index, and its return value is discarded because invoke returns Unit.
     */
    public final Function1 onSelect;

    public TabSelector(Function1 function1, int i) {
        this.mode = i;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    Integer num = 0;
                    this.onSelect.invoke(num);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer num2 = 1;
                    this.onSelect.invoke(num2);
                    return Unit.INSTANCE;
                }
        }
    }
}
