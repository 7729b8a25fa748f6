/*
 * Holds one Voyager navigator and picks one of several transfer-flow navigation moves by index
 * each time it is invoked.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import kotlin.jvm.functions.Function0;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.utils.ext.NavigationExtKt;

import kotlin.Unit;

/* Navigation callbacks of the transfer screens, selected by index. */
public final class TransferNavigationAction implements Function0<Unit> {
    public final Navigator navigator;
    public final int index;

    public TransferNavigationAction(Navigator navigator, int i) {
        this.index = i;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        // Index 0 opens the transfer records, 1 opens recipient info, and 2 goes back one screen.
        switch (this.index) {
            case 0:
                this.navigator.push(new TransferRecordsScreen());
                return Unit.INSTANCE;
            case 1:
                this.navigator.push(new RecipientInfoScreen());
                return Unit.INSTANCE;
            case 2:
                this.navigator.pop();
                return Unit.INSTANCE;
            default:
                // Any other index first pops the current screen, so the records screen takes its
                // place instead of stacking above it. Whether it is pushed is left to
                // NavigationExtKt.pushScreenIfLoggedIn.
                Navigator navigator = this.navigator;
                navigator.pop();
                NavigationExtKt.pushScreenIfLoggedIn(navigator, new TransferRecordsScreen());
                return Unit.INSTANCE;
        }
    }
}
