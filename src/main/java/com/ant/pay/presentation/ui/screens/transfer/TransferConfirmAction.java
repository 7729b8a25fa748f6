/*
 * Runs when a transfer is confirmed. It reads the current amount and balances from the view state
 * and checks the amount plus fees against the combined balance, then against the single-transfer
 * limit and the minimum amount. Each failure shows a toast through SessionManager. When all checks
 * pass, it opens SafeVerifyBottomSheetScreen with two callbacks. The first submits the transfer
 * through the view model with the entered code; the second asks the view model to send an email
 * code.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;

import app.locale.AppStrings;

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;

import com.ant.pay.data.domains.transfer.TransferSubscribeMy;
import com.ant.pay.data.domains.wallet.WalletExchangeRate;
import com.ant.pay.presentation.ui.bottomsheet.SafeVerifyBottomSheetScreen;
import com.ant.pay.presentation.ui.screens.card.cancel.CancelEmailAction;
import com.ant.pay.presentation.viewmodel.SessionManager;
import com.ant.pay.presentation.viewmodel.AlipayTransferViewModel;
import com.ant.pay.presentation.viewmodel.AlipayTransferViewState;

import kotlin.Unit;

/*
 * Checks the entered amount against the available balance and the fee limits,
 * then opens the security verification sheet.
 */
public final class TransferConfirmAction implements Function0<Unit> {
    public final TransferSubscribeMy subscription;
    public final AppStrings callbacks;
    public final BottomSheetNavigator bottomSheetNavigator;
    /**
     * Read each time it is needed instead of captured once, so the checks and the later submission
     * both see the latest state.
     */
    public final State<AlipayTransferViewState> uiState;
    public final AlipayTransferViewModel viewModel;

    public TransferConfirmAction(TransferSubscribeMy transferSubscribeMy, AppStrings appStrings, BottomSheetNavigator bottomSheetNavigator, State<AlipayTransferViewState> state, AlipayTransferViewModel transferViewModel) {
        this.subscription = transferSubscribeMy;
        this.callbacks = appStrings;
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.uiState = state;
        this.viewModel = transferViewModel;
    }

    @Override
    public final Unit invoke() {
        // The amount text must parse as a number. An empty or non-numeric entry makes
        // Double.parseDouble throw NumberFormatException, which is not caught here.
        double amt = Double.parseDouble(this.uiState.getValue().getAmount().getText());
        double usdAmt = this.uiState.getValue().getUsdBalance();
        AlipayTransferViewState state = this.uiState.getValue();
        double usdtAmt = state.getUsdtBalance();
        WalletExchangeRate exchangeRate = state.getSelectExchangeRate();
        // Available balance: the first amount plus the second converted at the current rate.
        double balance = (exchangeRate != null ? exchangeRate.getRate() * usdtAmt : 0.0) + usdAmt;
        // This is the amount grown by the percentage fee before the fixed fee is added. For
        // example, 100 at 1.5 percent gives 100 × 1.015 = 101.5.
        double amt3 = amt * ((this.subscription.getFeeInfo().getPercentageFee() / 100) + 1.0);
        // With a fixed fee of 2, the debit is 103.5. Balances of 50 and 60 at rate 1.0 give 110,
        // so the check passes, but with no selected rate the balance is only 50 and the
        // insufficient-balance toast shows. Because this check comes first, its message wins over
        // any limit message.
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
            // The code closes the sheet and submits the transfer; sending a code restarts the
            // countdown once the notice has shown.
            this.bottomSheetNavigator.show(new SafeVerifyBottomSheetScreen(code -> {
                // The sheet is hidden before the transfer call, so it is already closed when the
                // request starts.
                this.bottomSheetNavigator.hide();
                // State is read again here, when the code is entered, so the submission uses the
                // values current at that moment rather than those checked earlier.
                AlipayTransferViewState current = this.uiState.getValue();
                // The amount goes to the view model as its original text, not as the parsed
                // double. The code is taken from the TextFieldValue the sheet passes in.
                this.viewModel.transfer(current.recipient, current.getAmount().getText(), current.getPurpose(), this.subscription.getCode(), ((TextFieldValue) code).getText());
                return Unit.INSTANCE;
            }, restart -> {
                this.viewModel.sendEmailCode(new CancelEmailAction(this.callbacks, (Function0<?>) restart, 2));
                return Unit.INSTANCE;
            }));
        }
        return Unit.INSTANCE;
    }
}
