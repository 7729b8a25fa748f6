/*
 * Deferred click action that reloads the view model's transactions for the currency of one
 * captured wallet balance.
 */
package com.ant.pay.presentation.ui.screens.wallet.assets;

import kotlin.jvm.functions.Function0;

import com.ant.pay.data.domains.wallet.WalletBalance;
import com.ant.pay.presentation.viewmodel.AssetsTransactionViewModel;

import kotlin.Unit;

public final class SelectCurrencyAction implements Function0 {
    public final AssetsTransactionViewModel viewModel;
    public final WalletBalance walletBalance;

    public SelectCurrencyAction(AssetsTransactionViewModel assetsDetailViewModel, WalletBalance walletBalance) {
        this.viewModel = assetsDetailViewModel;
        this.walletBalance = walletBalance;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The currency is read when the action fires, not when it is built, and is passed straight
        // to refreshTransactions; the action always returns Unit.
        String currency = this.walletBalance.getCurrency();
        AssetsTransactionViewModel assetsDetailViewModel = this.viewModel;
        assetsDetailViewModel.refreshTransactions(currency);
        return Unit.INSTANCE;
    }
}
