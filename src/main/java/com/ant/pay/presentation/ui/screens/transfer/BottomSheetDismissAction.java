/*
 * A no-argument callback whose effect depends on mode: modes 0 and 1 hide the current bottom
 * sheet, and any other mode refreshes the transfer records view model.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import app.function.Function0;

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;

import com.ant.pay.presentation.viewmodel.TransferRecordsViewModel;

import kotlin.Unit;

public final class BottomSheetDismissAction implements Function0 {
    public final int mode;
    /**
     * Holds a BottomSheetNavigator for modes 0 and 1 and a TransferRecordsViewModel otherwise; a
     * target that does not match its mode fails with ClassCastException when invoked.
     */
    public final Object target;

    public BottomSheetDismissAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((BottomSheetNavigator) this.target).hide();
                return Unit.INSTANCE;
            case 1:
                ((BottomSheetNavigator) this.target).hide();
                return Unit.INSTANCE;
            default:
                TransferRecordsViewModel.refresh((TransferRecordsViewModel) this.target);
                return Unit.INSTANCE;
        }
    }
}
