package com.ant.pay.presentation.ui.screens.transfer;

import androidx.compose.runtime.State;

import app.function.Function0;

import app.locale.AppStrings;

import app.ui.actions.ActionLambda;

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;

import com.ant.pay.data.domains.transfer.TransferSubscribeMy;
import com.ant.pay.data.domains.wallet.WalletExchangeRate;
import com.ant.pay.data.network.service.RequestConfigurer;
import com.ant.pay.presentation.ui.bottomsheet.SafeVerifyBottomSheetScreen;
import com.ant.pay.presentation.viewmodel.SessionManager;
import com.ant.pay.presentation.viewmodel.TransferViewModel;
import com.ant.pay.presentation.viewmodel.TransferViewState;

import kotlin.Unit;

/*
 * Checks the entered amount against the available balance and the fee limits,
 * then opens the security verification sheet.
 */
public final class TransferConfirmAction implements Function0 {
    public final TransferSubscribeMy subscription;
    public final AppStrings callbacks;
    public final BottomSheetNavigator bottomSheetNavigator;
    public final State<TransferViewState> uiState;
    public final TransferViewModel viewModel;

    public TransferConfirmAction(TransferSubscribeMy transferSubscribeMy, AppStrings appStrings, BottomSheetNavigator bottomSheetNavigator, State<TransferViewState> state, TransferViewModel transferViewModel) {
        this.subscription = transferSubscribeMy;
        this.callbacks = appStrings;
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.uiState = state;
        this.viewModel = transferViewModel;
    }

    @Override
    public final Object invoke() {
        // parseDouble throws NumberFormatException on empty or non-numeric text, so the amount
        // field must hold a number before this runs.
        double amt = Double.parseDouble(this.uiState.getValue().amount.getText());
        double usdAmt = this.uiState.getValue().component3();
        TransferViewState state = this.uiState.getValue();
        double usdtAmt = state.component4();
        WalletExchangeRate exchangeRate = state.exchangeRate;
        // Available balance: the first amount plus the second converted at the current rate.
        double balance = (exchangeRate != null ? exchangeRate.getRate() * usdtAmt : 0.0) + usdAmt;
        // Percentage fee applied to the amount. Example: amount 100, fee 2 gives 100 * 1.02 = 102.
        double amt3 = amt * ((this.subscription.getFeeInfo().getPercentageFee() / 100) + 1.0);
        // The fixed fee is added before comparing. Example: 102 + 1 = 103 must not exceed the
        // balance; with first amount 50, second 60 and rate 1, the balance is 110, so this passes.
        if (this.subscription.getFeeInfo().getFixedFee() + amt3 > balance) {
            SessionManager.showToast(this.callbacks.insufficientBalance());
        } else if (amt > Double.parseDouble(this.subscription.getFeeInfo().getSingleLimit())) {
            SessionManager.showToast(this.callbacks.getExceedsSingleLimit() + this.subscription.getFeeInfo().getSingleLimit() + this.subscription.getFeeInfo().getFeeCurrency());
        } else if (amt < Double.parseDouble(this.subscription.getFeeInfo().getMinAmount())) {
            SessionManager.showToast(this.callbacks.getBelowMinimumAmount() + this.subscription.getFeeInfo().getMinAmount() + this.subscription.getFeeInfo().getFeeCurrency());
        } else if (amt > Double.parseDouble(this.subscription.getFeeInfo().getSingleLimit())) {
            SessionManager.showToast(this.callbacks.getSingleLimitNotice() + ' ' + this.subscription.getFeeInfo().getSingleLimit() + ' ' + this.subscription.getFeeInfo().getFeeCurrency() + ',' + this.callbacks.getLimitNoticeSuffix());
        } else {
            // Reached only when the balance, single limit and minimum checks all pass.
            this.bottomSheetNavigator.show(new SafeVerifyBottomSheetScreen(new RequestConfigurer(this.bottomSheetNavigator, this.viewModel, this.subscription, this.uiState, 6), new ActionLambda(12, this.viewModel, this.callbacks)));
        }
        return Unit.INSTANCE;
    }
}
