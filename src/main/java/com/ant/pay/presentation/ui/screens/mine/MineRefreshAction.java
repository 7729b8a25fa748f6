package com.ant.pay.presentation.ui.screens.mine;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;

import app.function.Function0;

import com.ant.pay.presentation.viewmodel.MineViewModel;

import kotlin.Unit;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.D_2;

/**
 * Logout click handler: logs out, closes the sheet, then starts scroll work in scope.
 */
public final class MineRefreshAction implements Function0 {
    public final B_2 scope;
    public final ScrollState scrollState;
    public final MutableState sheetVisible;
    public final MineViewModel viewModel;

    public MineRefreshAction(MineViewModel mineViewModel, B_2 b_2, MutableState mutableState, ScrollState scrollState) {
        this.viewModel = mineViewModel;
        this.scope = b_2;
        this.sheetVisible = mutableState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        this.viewModel.logout();
        this.sheetVisible.setValue(Boolean.FALSE);
        // Launched last, after the sheet state is already false. The coroutine receives
        // scrollState.
        D_2.A(this.scope, null, null, new MineScreenKt$MineContent$3$3$1$1(this.scrollState, null), 3);
        return Unit.INSTANCE;
    }
}
