/*
 * Runs one of twenty-two composables again from three captured arguments and a flags word. When
 * the object is invoked with a Composer and an Integer, it switches on kind, casts firstArg,
 * secondArg and thirdArg to the types that composable needs, and calls it with the composer and
 * flags built from the captured changed value with bit 0 set. The calls covered include
 * bottom-sheet content (info row, language, purpose list, safe-verify), card application, recharge
 * and benefits sections, transfer and new-contact pieces, wallet deposit and withdraw sections,
 * the user agreement and a currency card. Kind and slot contents must agree, because every branch
 * casts without checking.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;
import app.ui.agreement.AgreementScreenKt;
import com.ant.pay.presentation.ui.screens.card.benefits.CardBenefitsScreenKt;
import app.ui.currency.CurrencySelectionScreenKt;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.config.language.AppLanguage;
import com.ant.pay.data.domains.card.CardLevel;
import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.data.domains.card.MyCardResp;
import com.ant.pay.data.domains.transfer.TransferPurpose;
import com.ant.pay.data.domains.transfer.TransferRecord;
import com.ant.pay.data.domains.transfer.TransferSubscribeMy;
import com.ant.pay.data.domains.wallet.WalletBalance;
import com.ant.pay.data.domains.wallet.WalletWithdrawChain;
import com.ant.pay.presentation.ui.screens.card.apply.CardApplicationScreenKt;
import com.ant.pay.presentation.ui.screens.card.home.TransactionSectionKt;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreenKt;
import com.ant.pay.presentation.ui.screens.mine.service.UserAgreementScreen;
import com.ant.pay.presentation.ui.screens.transfer.AlipayTransferScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.NewContactScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.TransferRecordsScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.TransferScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.WalletScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.deposit.UsdtDepositScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.deposit.UsdtDepositState;
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawScreenKt;
import com.ant.pay.presentation.viewmodel.AlipayTransferViewState;
import com.ant.pay.presentation.viewmodel.CardViewModel;
import com.ant.pay.presentation.viewmodel.CardViewState;
import com.ant.pay.presentation.viewmodel.NewContactViewState;
import com.ant.pay.presentation.viewmodel.TransferViewModel;
import com.ant.pay.presentation.viewmodel.WalletViewModel;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.compose.resources.e_2;

/**
 * Instances never change once built. Both constructors store the same three slots; they differ
 * only in where a String argument goes.
 */
public final class ScreenComposeLambda implements Function2 {
    /**
     * These are the flags from the original call, and they are never changed. Each replay sets bit
     * 0 on a fresh local value instead.
     */
    public final int changed;
    /**
     * The slots are untyped. firstArg holds AppStrings for kinds 1, 3, 6, 8, 9, 12, 15, 16 and 17,
     * but a String for kinds 0, 4, 7, 10, 18 and the default, so the branch, not the field, tells
     * its type.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    // Selects which composable is re-invoked on recomposition
    public final int kind;

    /**
     * This constructor stores its arguments in the order given, which is the call order for most
     * kinds. For example, kind 6 replays TransactionSection(first, second, third).
     */
    public ScreenComposeLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changed = changed;
    }

    /**
     * The String parameter comes second but is stored in firstArg. This makes the parameter order
     * equal the argument order for kinds whose String is the second argument: kind 4 (CardProduct,
     * String, AppStrings), kind 18 (AppStrings, String, Double) and the default (AppStrings,
     * String, Function1).
     */
    public ScreenComposeLambda(Object second, String first, Object third, int changed, int kind) {
        this.kind = kind;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
        this.changed = changed;
    }

    /**
     * Returns Unit after the selected composable runs. Branches touch the Integer with either
     * getClass or intValue; both throw NullPointerException on null, and neither result is used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0: {
                num.intValue();
                // Bit 0 is ORed into the captured flags before updateChangedFlags. A stored
                // changed of 0 is passed on as updateChangedFlags(1), and a stored changed of 8 as
                // updateChangedFlags(9).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardActiveBottomSheetKt.infoRow((String) firstArg, (String) secondArg, (String) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LanguageBottomSheetKt.LanguageBottomSheetContent((AppStrings) firstArg, (AppLanguage) secondArg, (Function1) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 2 and 7 build the flags inline in the call rather than through a local
            // variable; the value is the same as in the other branches.
            case 2:
                num.intValue();
                PaymentSelectionComponents.purposeSelectionList((List) firstArg, (TransferPurpose) secondArg, (Function1) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SafeVerifyBottomSheetKt.SafeVerifyBottomSheetContent((AppStrings) firstArg, (Function1) secondArg, (Function1) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardApplicationScreenKt.cardApplicationSection((CardProduct) secondArg, (String) firstArg, (AppStrings) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardApplicationScreenKt.cardPreview((CardLevel) firstArg, (List) secondArg, (Function1) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransactionSectionKt.TransactionSection((AppStrings) firstArg, (CardViewState) secondArg, (CardViewModel) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7:
                num.intValue();
                CardRechargeScreenKt.ConfirmButton((String) firstArg, (Function0) secondArg, (AppStrings) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlipayTransferScreenKt.TransferPurposeSection((AppStrings) firstArg, (TransferPurpose) secondArg, (Function0) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlipayTransferScreenKt.FeeSummarySection((AppStrings) firstArg, (AlipayTransferViewState) secondArg, (TransferSubscribeMy) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewContactScreenKt.addNewContactCard((String) firstArg, (e_2) secondArg, (Function0) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewContactScreenKt.bottomButton((NewContactViewState) firstArg, (AppStrings) secondArg, (Function0) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransferRecordsScreenKt.transferRecordItem((AppStrings) firstArg, (TransferRecord) secondArg, (Function0) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransferScreenKt.TransferContent((TransferScreen) firstArg, (TransferViewModel) secondArg, (AppStrings) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 14 reads the view model from firstArg and the navigator from thirdArg, with
                // strings in the middle. Slots must be filled in that order for this kind.
                WalletScreenKt.WalletActionButtons((WalletViewModel) firstArg, (AppStrings) secondArg, (Navigator) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsdtDepositScreenKt.DepositNetworkSection((AppStrings) firstArg, (UsdtDepositState) secondArg, (Function0) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsdtWithdrawScreenKt.WithdrawNetworkSection((AppStrings) firstArg, (WalletWithdrawChain) secondArg, (Function0) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsdtWithdrawScreenKt.AvailableBalanceAndRulesSection((AppStrings) firstArg, (WalletBalance) secondArg, (WalletWithdrawChain) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The arguments are read out of slot order here: secondArg supplies the strings
                // and firstArg the String, which is the layout the second constructor produces.
                UsdtWithdrawScreenKt.FeeInfoSection((AppStrings) secondArg, (String) firstArg, (Double) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 19 pairs a MyCardResp in firstArg with a CardProduct in secondArg. Both
                // casts run before CardBenefitsContent is called, so a mismatch fails before any
                // UI is emitted.
                CardProduct cardProduct = (CardProduct) secondArg;
                CardBenefitsScreenKt.CardBenefitsContent((MyCardResp) firstArg, cardProduct, (AppStrings) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AgreementScreenKt.userAgreementContent((UserAgreementScreen) firstArg, (AppStrings) secondArg, (Navigator) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any kind above 20 or below 0 lands here and is treated as a currency card call. An
            // unmatched kind is not rejected; it throws ClassCastException only when a non-null
            // slot does not hold AppStrings, String or Function1 in the expected place.
            default: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CurrencySelectionScreenKt.CurrencySelectionCard((AppStrings) secondArg, (String) firstArg, (Function1) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
