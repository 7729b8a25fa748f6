package com.ant.pay.presentation.ui.widgets.countrypicker;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

/**
 * The country is fixed when this object is built, so every call hands the same country to the
 * callbacks.
 */
public final class CountrySheetDismissAction implements S0.a_2 {
    public final Country country;
    public final S0.a_2 onDismiss;
    public final S0.l_2 onSelect;
    public final SheetState sheetState;
    public final kotlinx.coroutines.B_2 scope;

    public CountrySheetDismissAction(kotlinx.coroutines.B_2 scope, SheetState sheetState, S0.a_2 onDismiss, S0.l_2 onSelect, Country country) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.country = country;
    }

    @Override
    public final Object invoke() {
        // Each call makes a new task rather than reusing an earlier one.
        CountryListBottomSheetKt$CountryListBottomSheet$3$1$3$1$1$1$1$1 dismissTask = new CountryListBottomSheetKt$CountryListBottomSheet$3$1$3$1$1$1$1$1(this.sheetState, this.onDismiss, this.onSelect, this.country, null);
        kotlinx.coroutines.D_2.A(this.scope, null, null, dismissTask, 3);
        return Unit.INSTANCE;
    }
}
