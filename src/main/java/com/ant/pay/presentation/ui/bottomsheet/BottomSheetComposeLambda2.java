/*
 * Stores up to five captured arguments, a flags word and a kind code so that one composable call
 * can be run again. When invoked with a Composer and an Integer, invoke switches on kind and calls
 * one of ten composables: the card activation or recharge sheet, card, mine, auth, reset-password,
 * new-contact or wallet content, a withdraw button, or the toast host. Each constructor fills the
 * five Object slots in its own layout, and invoke casts them back in the layout of the chosen
 * kind, so the constructor used and the kind must agree.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.function.Function3;
import app.locale.AppStrings;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;

import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.data.domains.transfer.TransferRecipient;
import com.ant.pay.data.domains.wallet.WalletExchangeRate;
import com.ant.pay.presentation.ui.screens.card.home.CardContentKt;
import com.ant.pay.presentation.ui.screens.card.home.CardScreen;
import com.ant.pay.presentation.ui.screens.mine.MineScreen;
import com.ant.pay.presentation.ui.screens.mine.MineScreenKt;
import com.ant.pay.presentation.ui.screens.mine.auth.AuthContentKt;
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen;
import com.ant.pay.presentation.ui.screens.mine.auth.password.ResetPasswordScreen;
import com.ant.pay.presentation.ui.screens.mine.auth.password.ResetPasswordScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.NewContactScreen;
import com.ant.pay.presentation.ui.screens.transfer.NewContactScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.WalletScreen;
import com.ant.pay.presentation.ui.screens.wallet.WalletScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawScreenKt;
import com.ant.pay.presentation.ui.widgets.ktoast.ToastHostKt;
import com.ant.pay.presentation.ui.widgets.ktoast.ToastState;
import com.ant.pay.presentation.viewmodel.AuthViewModel;
import com.ant.pay.presentation.viewmodel.CardViewModel;
import com.ant.pay.presentation.viewmodel.MineViewModel;
import com.ant.pay.presentation.viewmodel.NewContactViewModel;
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel;
import com.ant.pay.presentation.viewmodel.WalletViewModel;
import com.ant.pay.presentation.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

/**
 * Instances never change once built: all state is in final fields set by one of six constructors.
 * Three of those constructors fix kind themselves (1, 8 and 9), and the other three take it as a
 * parameter.
 */
public final class BottomSheetComposeLambda2 implements Function2 {
    /**
     * These are the changed flags captured from the original call. invoke never alters this field;
     * each replay sets bit 0 on a local copy and passes that copy through updateChangedFlags.
     */
    public final int changed;
    /**
     * The slots are typed Object so one class can serve every kind, and the type each one holds
     * depends on the constructor. For example, thirdArg holds AppStrings for kinds 0 to 8 but the
     * toast content Function3 for kind 9.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    // Selects which composable is re-invoked on recomposition
    public final int kind;

    /**
     * This constructor puts the screen, the Serializable, strings, view model and navigator into
     * firstArg through fifthArg. That is the layout kinds 4, 5 and 6 read, where secondArg is cast
     * to String or TransferRecipient and fourthArg to that screen's view model.
     */
    public BottomSheetComposeLambda2(Screen screen, Serializable serializable, AppStrings strings, BaseViewModel viewModel, Navigator navigator, int changed, int kind) {
        this.kind = kind;
        this.firstArg = screen;
        this.secondArg = serializable;
        this.thirdArg = strings;
        this.fourthArg = viewModel;
        this.fifthArg = navigator;
        this.changed = changed;
    }

    /**
     * Here the second parameter goes to secondArg and the navigator to fourthArg, the layout kinds
     * 2, 3 and 7 expect. Kind 2 reads a BottomSheetNavigator from secondArg and a CardViewModel
     * from fifthArg; kinds 3 and 7 read their view model from secondArg and a BottomSheetNavigator
     * from fifthArg.
     */
    public BottomSheetComposeLambda2(Screen screen, AppStrings strings, Object second, Navigator navigator, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.firstArg = screen;
        this.thirdArg = strings;
        this.secondArg = second;
        this.fourthArg = navigator;
        this.fifthArg = fifth;
        this.changed = changed;
    }

    /**
     * This constructor always produces kind 9, which has no case label, so invoke reaches the
     * default branch and calls ToastHost. The content lambda is stored in thirdArg and the
     * alignment in fourthArg, and that is where ToastHost's arguments are read back from.
     */
    public BottomSheetComposeLambda2(ToastState state, Modifier modifier, Alignment alignment, Function1 fifth, Function3 content, int changed) {
        this.kind = 9;
        this.firstArg = state;
        this.secondArg = modifier;
        this.fourthArg = alignment;
        this.fifthArg = fifth;
        this.thirdArg = content;
        this.changed = changed;
    }

    /**
     * This layout matches what kind 0 reads: a CardProduct in firstArg, a List in secondArg,
     * strings in thirdArg, a WalletExchangeRate in fourthArg and the Function1 callback in
     * fifthArg.
     */
    public BottomSheetComposeLambda2(Serializable serializable, Object second, Object fourth, AppStrings strings, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.firstArg = serializable;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = strings;
        this.fifthArg = fifth;
        this.changed = changed;
    }

    /**
     * This constructor is fixed to kind 1. The product goes to firstArg, the text value to
     * secondArg, the selection lambda to fourthArg and onValueChange to fifthArg.
     * cardRechargeSection then receives them as strings, product, value, onValueChange, selection.
     */
    public BottomSheetComposeLambda2(AppStrings strings, CardProduct product, TextFieldValue value, Function1 onValueChange, SelectionLambda selection, int changed) {
        this.kind = 1;
        this.thirdArg = strings;
        this.firstArg = product;
        this.secondArg = value;
        this.fifthArg = onValueChange;
        this.fourthArg = selection;
        this.changed = changed;
    }

    /**
     * This constructor is fixed to kind 8 for WithdrawButton. The two strings fill firstArg and
     * secondArg in order, the amount goes to fourthArg and the click callback to fifthArg.
     */
    public BottomSheetComposeLambda2(AppStrings strings, String first, String second, Double amount, Function0 onClick, int changed) {
        this.kind = 8;
        this.thirdArg = strings;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = amount;
        this.fifthArg = onClick;
        this.changed = changed;
    }

    /**
     * Returns Unit once the selected composable has run. If a slot holds the wrong type for the
     * chosen kind, its cast throws ClassCastException before the composable is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The Integer is only dereferenced and its value is never read, so a null argument throws
        // NullPointerException. The flags actually passed on come from the captured field instead.
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0: {
                num.getClass();
                // Example: a captured changed of 6 becomes 7 after the OR, and
                // updateChangedFlags(7) is what the composable receives as its flags argument;
                // every branch below builds its flags the same way.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardActiveBottomSheetKt.cardActiveBottomSheetContent((CardProduct) this.firstArg, (List) this.secondArg, (WalletExchangeRate) this.fourthArg, (AppStrings) this.thirdArg, (Function1) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardActiveBottomSheetKt.cardRechargeSection((AppStrings) this.thirdArg, (CardProduct) this.firstArg, (TextFieldValue) this.secondArg, (Function1) this.fifthArg, (SelectionLambda) this.fourthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardContentKt.CardContent((CardScreen) this.firstArg, (AppStrings) this.thirdArg, (BottomSheetNavigator) this.secondArg, (Navigator) this.fourthArg, (CardViewModel) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MineScreenKt.MineContent((MineScreen) this.firstArg, (AppStrings) this.thirdArg, (MineViewModel) this.secondArg, (Navigator) this.fourthArg, (BottomSheetNavigator) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthContentKt.AuthContent((AuthScreen) this.firstArg, (String) this.secondArg, (AppStrings) this.thirdArg, (AuthViewModel) this.fourthArg, (Navigator) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ResetPasswordScreenKt.ResetPasswordContent((ResetPasswordScreen) this.firstArg, (String) this.secondArg, (ResetPasswordViewModel) this.fourthArg, (AppStrings) this.thirdArg, (Navigator) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewContactScreenKt.newContactContent((NewContactScreen) this.firstArg, (TransferRecipient) this.secondArg, (AppStrings) this.thirdArg, (NewContactViewModel) this.fourthArg, (Navigator) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletScreenKt.WalletContent((WalletScreen) this.firstArg, (AppStrings) this.thirdArg, (WalletViewModel) this.secondArg, (Navigator) this.fourthArg, (BottomSheetNavigator) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsdtWithdrawScreenKt.WithdrawButton((AppStrings) this.thirdArg, (String) this.firstArg, (String) this.secondArg, (Double) this.fourthArg, (Function0) this.fifthArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // This branch handles kind 9 and also any other value outside 0 to 8. An unexpected
            // kind is therefore treated as a ToastHost call and its slots are cast to that layout.
            default: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToastHostKt.ToastHost((ToastState) this.firstArg, (Modifier) this.secondArg, (Alignment) this.fourthArg, (Function1) this.fifthArg, (Function3) this.thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
