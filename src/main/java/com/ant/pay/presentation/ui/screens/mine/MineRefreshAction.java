/*
 * Click handler for the Mine screen that logs the user out through MineViewModel, closes the sheet
 * held in sheetVisible and then scrolls the content back to the top. The scroll runs in a
 * coroutine launched on the captured scope, so invoke returns before the scroll finishes.
 */
package com.ant.pay.presentation.ui.screens.mine;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import com.ant.pay.presentation.viewmodel.MineViewModel;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MineRefreshAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final ScrollState scrollState;
    public final MutableState sheetVisible;
    public final MineViewModel viewModel;

    public MineRefreshAction(MineViewModel mineViewModel, CoroutineScope scope, MutableState mutableState, ScrollState scrollState) {
        this.viewModel = mineViewModel;
        this.scope = scope;
        this.sheetVisible = mutableState;
        this.scrollState = scrollState;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.logout();
        // Set to false synchronously, before the scroll coroutine is even started.
        this.sheetVisible.setValue(Boolean.FALSE);
        // The default start schedules the scroll at once in the scope's context; if the scope is
        // already cancelled, the scroll does not happen.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> MineContentScrollToTopKt.MineContentScrollToTop(this.scrollState, c));
        return Unit.INSTANCE;
    }
}
