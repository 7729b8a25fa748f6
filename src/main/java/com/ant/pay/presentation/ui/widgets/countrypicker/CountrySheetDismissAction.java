/*
 * Runs a country choice as a coroutine when called: invoke launches a task in the stored scope
 * that works through the sheet state, the dismiss callback and the select callback, with the
 * country fixed at construction, then returns without waiting for the task to finish.
 */
package com.ant.pay.presentation.ui.widgets.countrypicker;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CountrySheetDismissAction implements Function0<Unit> {
    public final Country country;
    public final Function0<Unit> onDismiss;
    public final Function1<? super Country, Unit> onSelect;
    public final SheetState sheetState;
    /**
     * The launch runs in this scope, and EmptyCoroutineContext adds nothing to it, so the task
     * uses the scope's own context and is cancelled along with the scope.
     */
    public final CoroutineScope scope;

    public CountrySheetDismissAction(CoroutineScope scope, SheetState sheetState, Function0<Unit> onDismiss, Function1<? super Country, Unit> onSelect, Country country) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.country = country;
    }

    @Override
    public final Unit invoke() {
        // Each call makes a new task rather than reusing an earlier one.
        // The task's body is CountrySelectionEffect: hide the sheet, dismiss, then select.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CountrySelectionEffectKt.CountrySelectionEffect(this.sheetState, this.onDismiss, this.onSelect, this.country, continuation));
        // The Job returned by launch is dropped, so callers cannot await or cancel this particular
        // task.
        return Unit.INSTANCE;
    }
}
