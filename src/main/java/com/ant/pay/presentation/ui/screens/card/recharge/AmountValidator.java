/*
 * Checks the entered amount before a withdrawal (mode 0) or a recharge (any other mode), reporting
 * the first broken rule through onError as a localized message or calling onValid when all rules
 * pass. Each path checks the balance first, then the selected product's minimum, then its maximum,
 * and stops at the first failure, so one callback runs per check, except that a withdrawal check
 * with no card balance loaded runs neither. Fee rates, fixed fees and limits come from the
 * selected card product's fee details, with 0.0 wherever the product or its fee details are
 * missing. Comparisons are strict, so an amount exactly at a limit, or one that exactly uses up
 * the balance, passes.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.locale.AppStrings;

import com.ant.pay.data.domains.card.CardBalanceRefreshResp;
import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.data.domains.card.FeeDetails;
import com.ant.pay.data.domains.wallet.WalletExchangeRate;
import com.ant.pay.presentation.viewmodel.CardRechargeViewState;

import kotlin.Unit;

public final class AmountValidator implements Function0<Object> {
    public final int mode;
    public final CardRechargeViewState state;
    /**
     * Receives the error message as its single argument.
     */
    public final Function1 onError;
    public final AppStrings strings;
    /**
     * Invoked only when every rule of the chosen path passes.
     */
    public final Function0 onValid;

    public AmountValidator(CardRechargeViewState cardRechargeViewState, Function1 function1, AppStrings appStrings, Function0 function0, int i) {
        this.mode = i;
        this.state = cardRechargeViewState;
        this.onError = function1;
        this.strings = appStrings;
        this.onValid = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    CardRechargeViewState state = this.state;
                    CardBalanceRefreshResp cardBalance = state.getCardBalance();
                    // Without a loaded card balance the withdrawal check ends here: no callback
                    // runs and the amount text is never parsed.
                    if (cardBalance != null) {
                        cardBalance.getBalance();
                        CardProduct product = state.getSelectCardProduct();
                        if (product != null) {
                            FeeDetails feeDetails = product.getFeeDetails();
                            if (feeDetails != null) {
                                feeDetails.getWithdrawFeeFixed();
                            }
                        }
                        double one = 1;
                        if (product != null) {
                            FeeDetails feeDetails = product.getFeeDetails();
                            if (feeDetails != null) {
                                feeDetails.getWithdrawFeeRate();
                            }
                        }
                        TextFieldValue amount = state.amount;
                        // The text must parse as a double, or parseDouble throws
                        // NumberFormatException, and each later rule parses it again instead of
                        // reusing this value.
                        double amountValue = Double.parseDouble(amount.getText());
                        // Stays 0.0 when there is no product or no fee details, so in that case
                        // any amount above zero fails the maximum check.
                        double maxWithdrawAmount = 0.0;
                        FeeDetails feeDetails;
                        double withdrawFeeRate;
                        if (product != null && (feeDetails = product.getFeeDetails()) != null) {
                            withdrawFeeRate = feeDetails.getWithdrawFeeRate();
                        } else {
                            withdrawFeeRate = 0.0;
                        }
                        double amountWithRate = (one + withdrawFeeRate) * amountValue;
                        FeeDetails feeDetails1;
                        double withdrawFeeFixed;
                        if (product != null && (feeDetails1 = product.getFeeDetails()) != null) {
                            withdrawFeeFixed = feeDetails1.getWithdrawFeeFixed();
                        } else {
                            withdrawFeeFixed = 0.0;
                        }
                        // The total taken from the card is the amount plus its proportional fee
                        // plus the fixed fee, so 100 at a rate of 0.25 with a fixed fee of 2 gives
                        // 125 + 2 = 127, which is insufficient against a balance of 126 and passes
                        // against exactly 127.
                        double total = amountWithRate + withdrawFeeFixed;
                        double balance = cardBalance.getBalance();
                        AppStrings strings = this.strings;
                        Function1 onError = this.onError;
                        if (total > balance) {
                            onError.invoke(strings.insufficientBalanceMessage());
                        } else {
                            double minCheckAmount = Double.parseDouble(amount.getText());
                            FeeDetails feeDetails2;
                            double minWithdrawAmount;
                            if (product != null && (feeDetails2 = product.getFeeDetails()) != null) {
                                minWithdrawAmount = feeDetails2.getMinWithdrawAmount();
                            } else {
                                minWithdrawAmount = 0.0;
                            }
                            // Filled only for the message text, while the comparisons use the
                            // 0.0-defaulted locals instead.
                            Double limit = null;
                            // The minimum applies to the bare amount, without fees.
                            if (minCheckAmount < minWithdrawAmount) {
                                String message = strings.minWithdrawMessage();
                                if (product != null) {
                                    FeeDetails feeDetails3 = product.getFeeDetails();
                                    if (feeDetails3 != null) {
                                        limit = feeDetails3.getMinWithdrawAmount();
                                    }
                                }
                                // The localized text is followed directly by the limit and a fixed
                                // USD suffix, so a minimum of 10.0 ends the message with 10.0 USD.
                                onError.invoke(message + limit + " USD");
                            } else {
                                double maxCheckAmount = Double.parseDouble(amount.getText());
                                if (product != null) {
                                    FeeDetails feeDetails3 = product.getFeeDetails();
                                    if (feeDetails3 != null) {
                                        maxWithdrawAmount = feeDetails3.getMaxWithdrawAmount();
                                    }
                                }
                                // The maximum also applies to the bare amount, since fees were
                                // counted only in the balance check.
                                if (maxCheckAmount > maxWithdrawAmount) {
                                    String message = strings.maxWithdrawMessage();
                                    if (product != null) {
                                        FeeDetails feeDetails3 = product.getFeeDetails();
                                        if (feeDetails3 != null) {
                                            limit = feeDetails3.getMaxWithdrawAmount();
                                        }
                                    }
                                    onError.invoke(message + limit + " USD");
                                } else {
                                    // Reached only after the balance, minimum and maximum checks
                                    // all pass.
                                    this.onValid.invoke();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A recharge is paid from the wallet balances, so this path needs no card
                    // balance and always ends in exactly one callback.
                    CardRechargeViewState state = this.state;
                    CardProduct product = state.getSelectCardProduct();
                    // Same 0.0 default as the withdrawal maximum: with no fee details any positive
                    // recharge amount is over the maximum.
                    double maxRechargeAmount = 0.0;
                    FeeDetails feeDetails;
                    double rechargeFeeRate;
                    if (product != null && (feeDetails = product.getFeeDetails()) != null) {
                        rechargeFeeRate = feeDetails.getRechargeFeeRate();
                    } else {
                        rechargeFeeRate = 0.0;
                    }
                    // The product is fetched again here, and the fixed fee and both recharge
                    // limits are read from this second reference.
                    CardProduct currentProduct = state.getSelectCardProduct();
                    FeeDetails feeDetails1;
                    double rechargeFeeFixed;
                    if (currentProduct != null && (feeDetails1 = currentProduct.getFeeDetails()) != null) {
                        rechargeFeeFixed = feeDetails1.getRechargeFeeFixed();
                    } else {
                        rechargeFeeFixed = 0.0;
                    }
                    // The USDT balance counts only when an exchange rate is selected, and
                    // otherwise only the USD balance funds the recharge.
                    double usdBalance = state.getUsdBalance();
                    double usdtBalance = state.getUsdtBalance();
                    WalletExchangeRate exchangeRate = state.getSelectExchangeRate();
                    // Largest amount the wallet balances can cover after fees
                    double available = ((exchangeRate != null ? exchangeRate.getRate() * usdtBalance : 0.0) + usdBalance - rechargeFeeFixed) / (1 + rechargeFeeRate);
                    TextFieldValue amount = state.amount;
                    double amountValue = Double.parseDouble(amount.getText());
                    AppStrings strings = this.strings;
                    Function1 onError = this.onError;
                    // Fees are taken out of the available funds instead of being added to the
                    // amount, so 67 USD plus 60 USDT at a rate of 1.0, with a fixed fee of 2 and a
                    // fee rate of 0.25, gives (127 - 2) / 1.25 = 100, and then 100 passes while
                    // 100.5 is insufficient.
                    if (amountValue > available) {
                        onError.invoke(strings.insufficientBalanceMessage());
                    } else {
                        double minCheckAmount = Double.parseDouble(amount.getText());
                        FeeDetails feeDetails2;
                        double minRechargeAmount;
                        if (currentProduct != null && (feeDetails2 = currentProduct.getFeeDetails()) != null) {
                            minRechargeAmount = feeDetails2.getMinRechargeAmount();
                        } else {
                            minRechargeAmount = 0.0;
                        }
                        Double limit = null;
                        // The recharge minimum and maximum also apply to the bare amount.
                        if (minCheckAmount < minRechargeAmount) {
                            String message = strings.minRechargeMessage();
                            if (currentProduct != null) {
                                FeeDetails feeDetails3 = currentProduct.getFeeDetails();
                                if (feeDetails3 != null) {
                                    limit = feeDetails3.getMinRechargeAmount();
                                }
                            }
                            onError.invoke(message + limit + " USD");
                        } else {
                            double maxCheckAmount = Double.parseDouble(amount.getText());
                            if (currentProduct != null) {
                                FeeDetails feeDetails3 = currentProduct.getFeeDetails();
                                if (feeDetails3 != null) {
                                    maxRechargeAmount = feeDetails3.getMaxRechargeAmount();
                                }
                            }
                            if (maxCheckAmount > maxRechargeAmount) {
                                String message = strings.maxRechargeMessage();
                                if (currentProduct != null) {
                                    FeeDetails feeDetails3 = currentProduct.getFeeDetails();
                                    if (feeDetails3 != null) {
                                        limit = feeDetails3.getMaxRechargeAmount();
                                    }
                                }
                                onError.invoke(message + limit + " USD");
                            } else {
                                this.onValid.invoke();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
