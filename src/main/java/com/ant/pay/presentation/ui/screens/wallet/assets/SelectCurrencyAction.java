package com.ant.pay.presentation.ui.screens.wallet.assets;

import app.function.Function0;

import com.ant.pay.data.domains.wallet.WalletBalance;
import com.ant.pay.presentation.viewmodel.AssetsDetailViewModel;

import kotlin.Unit;

/**
 * Click callback that reloads the transaction list for the currency of the captured balance. The
 * currency is read at click time, and the result is always Unit.
 */
public final class SelectCurrencyAction implements Function0 {
    public final AssetsDetailViewModel viewModel;
    public final WalletBalance walletBalance;

    public SelectCurrencyAction(AssetsDetailViewModel assetsDetailViewModel, WalletBalance walletBalance) {
        this.viewModel = assetsDetailViewModel;
        this.walletBalance = walletBalance;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        String currency = this.walletBalance.getCurrency();
        AssetsDetailViewModel assetsDetailViewModel = this.viewModel;
        assetsDetailViewModel.refreshTransactions(currency);
        return Unit.INSTANCE;
    }
}
