/*
 * A no-argument callback that reloads wallet balances by calling fetchWalletBalances(true) on the
 * captured view model; both modes make the same call, so the mode passed in does not change the
 * effect.
 */
package com.ant.pay.presentation.ui.screens.wallet;

import kotlin.jvm.functions.Function0;

import com.ant.pay.presentation.viewmodel.WalletViewModel;

import kotlin.Unit;

public final class WalletRefreshAction implements Function0 {
    public final int mode;
    public final WalletViewModel viewModel;

    public WalletRefreshAction(WalletViewModel walletViewModel, int mode) {
        this.mode = mode;
        this.viewModel = walletViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.fetchWalletBalances(true);
                return Unit.INSTANCE;
            default:
                this.viewModel.fetchWalletBalances(true);
                return Unit.INSTANCE;
        }
    }
}
