/*
 * Restart callback that holds up to seven arguments as Object fields and, by caseIndex, replays
 * one of four composables: a card feature item, the card balance section, the new-contact content
 * or the USDT withdrawal content. The two typed constructors fix cases 0 and 1 and store values in
 * call order. The generic constructor takes an explicit index and relies on the caller to put the
 * right type in each slot. In invoke, each branch casts the fields back to that composable's
 * parameter types and passes the stored flags with bit 0 added to force recomposition. The field
 * names do not describe the values stored in them: a field's meaning depends only on the case.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;

import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;

import com.ant.pay.data.domains.transfer.TransferRecipient;
import com.ant.pay.presentation.ui.screens.card.home.CardBalanceSectionKt;
import com.ant.pay.presentation.ui.screens.transfer.NewContactScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawScreen;
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawScreenKt;
import com.ant.pay.presentation.viewmodel.UsdtWithdrawViewModel;

import java.util.List;

import kotlin.Unit;

public final class MultiScreenContent implements Function2 {
    public final int caseIndex;
    /**
     * Depending on the case this holds an e_2, a List, an AppStrings or a UsdtWithdrawScreen. It
     * is always the first argument of the replayed call.
     */
    public final Object $label;
    /**
     * The generic constructor always puts its List here. The case 1 constructor puts AppStrings
     * here, and the case 0 constructor puts an e_2 here.
     */
    public final Object $modifier;
    public final Object $navigator;
    public final Object $height;
    public final Object $statusBarController;
    public final Object $hint;
    public final Object $controller;
    public final int $changed;

    /**
     * i2 is the case index and i is the flags. It is used for cases 2 and 3 and up: obj goes to
     * $label, the list to $modifier, and obj2 to obj6 to $navigator, $height,
     * $statusBarController, $hint and $controller in that order. For example, case 2 expects obj2
     * to be the TransferRecipient and obj6 the BottomSheetNavigator.
     */
    public MultiScreenContent(Object obj, List list, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.caseIndex = i2;
        this.$label = obj;
        this.$modifier = list;
        this.$navigator = obj2;
        this.$height = obj3;
        this.$statusBarController = obj4;
        this.$hint = obj5;
        this.$controller = obj6;
        this.$changed = i;
    }

    /**
     * Fixes case 1. The String goes to $navigator and AppStrings to $modifier, matching the second
     * and third parameters of CardBalanceSection.
     */
    public MultiScreenContent(List label, String navigator, AppStrings modifier, Function0 height, Function1 statusBarController,
            Function1 hint, Function1 controller, int changed) {
        this.caseIndex = 1;
        this.$label = label;
        this.$navigator = navigator;
        this.$modifier = modifier;
        this.$height = height;
        this.$statusBarController = statusBarController;
        this.$hint = hint;
        this.$controller = controller;
        this.$changed = changed;
    }

    /**
     * Fixes case 0. The argument order is label, navigator, height, modifier, and so on, and
     * invoke passes the fields in that same order to CardFeatureItem, so the two e_2 values stay
     * in the first and fourth positions.
     */
    public MultiScreenContent(org.jetbrains.compose.resources.e_2 label, String navigator, String height,
            org.jetbrains.compose.resources.e_2 modifier, String statusBarController, String hint, String controller, int changed) {
        this.caseIndex = 0;
        this.$label = label;
        this.$navigator = navigator;
        this.$height = height;
        this.$modifier = modifier;
        this.$statusBarController = statusBarController;
        this.$hint = hint;
        this.$controller = controller;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    String hint = (String) this.$hint;
                    String controller = (String) this.$controller;
                    // All seven slots are read, and five of them as Strings. If a
                    // generic-constructor instance were given index 0, the List in $modifier would
                    // fail the e_2 cast.
                    CardApplyScreenKt.CardFeatureItem((org.jetbrains.compose.resources.e_2) this.$label, (String) this.$navigator,
                            (String) this.$height, (org.jetbrains.compose.resources.e_2) this.$modifier,
                            (String) this.$statusBarController, hint, controller, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    Function1 hint = (Function1) this.$hint;
                    Function1 controller = (Function1) this.$controller;
                    // The three trailing Function1 values keep their constructor order:
                    // statusBarController, hint, controller.
                    CardBalanceSectionKt.CardBalanceSection((List) this.$label, (String) this.$navigator, (AppStrings) this.$modifier,
                            (Function0) this.$height, (Function1) this.$statusBarController, hint, controller, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    AppStrings label = (AppStrings) this.$label;
                    Function1 hint = (Function1) this.$hint;
                    BottomSheetNavigator controller = (BottomSheetNavigator) this.$controller;
                    // $navigator holds the TransferRecipient and $modifier holds the list, both in
                    // the third and second positions of the generic constructor's arguments.
                    NewContactScreenKt.NewContactContent(label, (List) this.$modifier, (TransferRecipient) this.$navigator,
                            (Function1) this.$height, (Function0) this.$statusBarController, hint, controller, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    UsdtWithdrawScreen label = (UsdtWithdrawScreen) this.$label;
                    Navigator hint = (Navigator) this.$hint;
                    SoftwareKeyboardController controller = (SoftwareKeyboardController) this.$controller;
                    // Catches every index from 3 upward. This branch expects the slots filled as
                    // screen, list, AppStrings, view model, bottom-sheet navigator, navigator and
                    // keyboard controller.
                    UsdtWithdrawScreenKt.UsdtWithdrawContent(label, (List) this.$modifier, (AppStrings) this.$navigator,
                            (UsdtWithdrawViewModel) this.$height, (BottomSheetNavigator) this.$statusBarController, hint,
                            controller, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
