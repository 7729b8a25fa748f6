/*
 * Opens the exchange token picker for one side of a swap. It first hides the on-screen keyboard if
 * one is present, then builds the candidate tokens from the current wallet view state. It shows
 * ExchangeTokensSelectBottomSheetScreen with those tokens, the currently selected token for that
 * side, and a WalletPairSelectHandler built from the same view model and navigator, which handles
 * the token that is picked.
 */
package com.ant.pay.presentation.ui.screens.wallet;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;

import com.ant.pay.data.domains.wallet.WalletExchangePair;
import com.ant.pay.data.domains.wallet.WalletExchangePairs;
import com.ant.pay.presentation.ui.bottomsheet.ExchangeTokensSelectBottomSheetScreen;
import com.ant.pay.presentation.viewmodel.WalletViewModel;
import com.ant.pay.presentation.viewmodel.WalletViewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Opens the token picker sheet. Mode 0 lists the "from" side and gives the picker a handler built
 * with mode 0 (from). Any other mode lists the "to" side with handler mode 1 (to).
 */
public final class ExchangeSelectAction implements Function0 {
    public final int mode;
    /**
     * May be null when no keyboard controller is available; both modes check for null before
     * hiding.
     */
    public final SoftwareKeyboardController keyboardController;
    public final BottomSheetNavigator navigator;
    public final WalletViewState exchangeState;
    public final WalletViewModel viewModel;

    public ExchangeSelectAction(SoftwareKeyboardController softwareKeyboardController, BottomSheetNavigator bottomSheetNavigator, WalletViewState walletViewState, WalletViewModel walletViewModel, int mode) {
        this.mode = mode;
        this.keyboardController = softwareKeyboardController;
        this.navigator = bottomSheetNavigator;
        this.exchangeState = walletViewState;
        this.viewModel = walletViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                WalletViewState exchangeState = this.exchangeState;
                // Collect the "from" token of every exchange pair
                ArrayList<WalletExchangePair> fromCurrencies = new ArrayList<>();
                List pairs = exchangeState.walletExchangePairs;
                // With no exchange pairs, the list stays empty and the sheet still opens, showing
                // no tokens.
                if (!pairs.isEmpty()) {
                    int size = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                    ArrayList arrayList = new ArrayList(size);
                    Iterator it = pairs.iterator();
                    while (it.hasNext()) {
                        // Tokens are appended in the order found and duplicates are not removed:
                        // pairs A to B and A to C give the list [A, A].
                        WalletExchangePair walletExchangePair = ((WalletExchangePairs) it.next()).getFrom();
                        arrayList.add(Boolean.valueOf(fromCurrencies.add(walletExchangePair)));
                    }
                }
                // true marks the from side, and the current fromToken is passed so the picker
                // receives the existing selection.
                this.navigator.show(new ExchangeTokensSelectBottomSheetScreen(true, fromCurrencies, exchangeState.fromToken, new WalletPairSelectHandler(this.viewModel, this.navigator, 0)));
                return Unit.INSTANCE;
            }
            default: {
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                // The to side takes its list from getToCurrencies rather than from the pairs loop
                // above, and passes toToken as the existing selection.
                this.navigator.show(new ExchangeTokensSelectBottomSheetScreen(false, this.exchangeState.getToCurrencies(), this.exchangeState.toToken, new WalletPairSelectHandler(this.viewModel, this.navigator, 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
