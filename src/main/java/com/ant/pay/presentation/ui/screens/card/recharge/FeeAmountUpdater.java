/*
 * Fills the amount field with the largest amount the user's funds allow, for a recharge when
 * recharge is true and for a withdrawal otherwise. The recharge path pools the USD balance with
 * the USDT balance converted by the selected exchange rate, removes fees, pushes formatted amount,
 * total and fee strings to the view model, then writes the amount into the field through
 * onAmountChange. The withdrawal path uses the card balance and only writes the field. Both use
 * the same fee formulas as AmountValidator, so the recharge maximum equals that validator's
 * available amount.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ant.pay.utils.BalanceFormatter;

import com.ant.pay.data.domains.card.CardBalanceRefreshResp;
import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.data.domains.card.FeeDetails;
import com.ant.pay.data.domains.wallet.WalletExchangeRate;
import com.ant.pay.presentation.viewmodel.CardRechargeViewModel;
import com.ant.pay.presentation.viewmodel.CardRechargeViewState;

import kotlin.Unit;

public final class FeeAmountUpdater implements Function0<Object> {
    public final boolean recharge;
    public final CardRechargeViewState state;
    public final CardRechargeViewModel viewModel;
    public final Function1 onAmountChange;

    public FeeAmountUpdater(boolean z, CardRechargeViewState cardRechargeViewState, CardRechargeViewModel cardRechargeViewModel, Function1 function1) {
        this.recharge = z;
        this.state = cardRechargeViewState;
        this.viewModel = cardRechargeViewModel;
        this.onAmountChange = function1;
    }

    @Override
    public final Object invoke() {
        // Boxed Integer, so a non-positive maximum is written to the field as the text 0 rather
        // than 0.0.
        Number zero = 0;
        double zeroAmount = 0.0;
        boolean recharge = this.recharge;
        CardRechargeViewState state = this.state;
        Function1 onAmountChange = this.onAmountChange;
        if (recharge) {
            CardProduct product = state.getSelectCardProduct();
            FeeDetails feeDetails;
            double rechargeFeeRate;
            if (product != null && (feeDetails = product.getFeeDetails()) != null) {
                rechargeFeeRate = feeDetails.getRechargeFeeRate();
            } else {
                rechargeFeeRate = 0.0;
            }
            CardProduct currentProduct = state.getSelectCardProduct();
            FeeDetails feeDetails1;
            double rechargeFeeFixed;
            if (currentProduct != null && (feeDetails1 = currentProduct.getFeeDetails()) != null) {
                rechargeFeeFixed = feeDetails1.getRechargeFeeFixed();
            } else {
                rechargeFeeFixed = 0.0;
            }
            double usdBalance = state.getUsdBalance();
            double usdtBalance = state.getUsdtBalance();
            WalletExchangeRate exchangeRate = state.getSelectExchangeRate();
            // USDT counts only with a selected exchange rate, and without one the total is the USD
            // balance alone.
            double total = (exchangeRate != null ? exchangeRate.getRate() * usdtBalance : 0.0) + usdBalance;
            // Largest amount whose fees still fit into the total balance
            double maxAmount = (total - rechargeFeeFixed) / (1 + rechargeFeeRate);
            // Fee on that maximum, so maxAmount plus fee equals total. For example, a total of 103
            // with a fixed fee of 1 and a rate of 0.02 gives 100 and a fee of 3.
            // A negative maximum, which happens when the total is below the fixed fee, is clamped
            // to 0 here, and the fee and total shown are those of the clamped amount.
            double amount = maxAmount > 0.0 ? maxAmount : zeroAmount;
            double fee = rechargeFeeRate * amount + rechargeFeeFixed;
            String amountText = BalanceFormatter.format(amount);
            // When the maximum is not positive the amount is 0, so the total shown is the fixed
            // fee alone, and a fixed fee of 1 shows a total of 1 and a fee of 1.
            String totalText = BalanceFormatter.format(maxAmount > 0.0 ? total : amount + fee);
            String feeText = BalanceFormatter.format(fee);
            // The view model receives the three display strings through setState, wrapped in
            // RechargeFeeUpdater, before the field text changes.
            this.viewModel.setState(new RechargeFeeUpdater(amountText, totalText, feeText));
            // The field gets the plain Double.toString of the maximum, not the BalanceFormatter
            // output that was handed to the view model.
            String text = (maxAmount > 0.0 ? Double.valueOf(maxAmount) : zero).toString();
            onAmountChange.invoke(InputChangeHandlerKt.textWithCursorAtEnd(text));
        } else {
            // A withdrawal needs a loaded card balance, and when none is loaded neither the field
            // nor the view model is touched.
            CardBalanceRefreshResp cardBalance = state.getCardBalance();
            if (cardBalance != null) {
                double balance = cardBalance.getBalance();
                CardProduct product = state.getSelectCardProduct();
                FeeDetails feeDetails;
                double withdrawFeeFixed;
                if (product != null && (feeDetails = product.getFeeDetails()) != null) {
                    withdrawFeeFixed = feeDetails.getWithdrawFeeFixed();
                } else {
                    withdrawFeeFixed = 0.0;
                }
                double available = balance - withdrawFeeFixed;
                FeeDetails feeDetails1;
                double withdrawFeeRate;
                if (product != null && (feeDetails1 = product.getFeeDetails()) != null) {
                    withdrawFeeRate = feeDetails1.getWithdrawFeeRate();
                } else {
                    withdrawFeeRate = 0.0;
                }
                // Largest withdrawal whose proportional and fixed fees still fit in the card
                // balance, so a balance of 127 with a fixed fee of 2 and a rate of 0.25 gives 125
                // / 1.25 = 100.
                double maxAmount = available / (1 + withdrawFeeRate);
                // A balance at or below the fixed fee gives a non-positive maximum and the text 0.
                String text = (maxAmount > 0.0 ? Double.valueOf(maxAmount) : zero).toString();
                onAmountChange.invoke(InputChangeHandlerKt.textWithCursorAtEnd(text));
            }
        }
        return Unit.INSTANCE;
    }
}
