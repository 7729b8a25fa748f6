/*
 * Restart callback that re-enters the deposit content composable with the same arguments it was
 * first given. It captures the screen, the visible network list and its count, the strings, the
 * bottom sheet navigator, the deposit view model and the original changed flags. It replays them
 * in the same order each time Compose restarts that scope.
 */
package com.ant.pay.presentation.ui.screens.wallet.deposit;

import app.function.Function2;
import app.locale.AppStrings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator;

import java.util.List;

import kotlin.Unit;

public final class DepositContentLambda implements Function2 {
    public final DepositInitialState $currentState;
    public final int $$changed;
    public final BottomSheetNavigator $navigator;
    public final AppStrings $theme;
    public final List $visibleNetworks;
    public final int $visibleNetworksCount;
    public final UsdtDepositScreen this$0;

    public DepositContentLambda(UsdtDepositScreen usdtDepositScreen, List list, int i, AppStrings appStrings, BottomSheetNavigator bottomSheetNavigator, DepositInitialState depositInitialState, int i2) {
        this.this$0 = usdtDepositScreen;
        this.$visibleNetworks = list;
        this.$visibleNetworksCount = i;
        this.$theme = appStrings;
        this.$navigator = bottomSheetNavigator;
        this.$currentState = depositInitialState;
        this.$$changed = i2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        UsdtDepositScreen usdtDepositScreen = this.this$0;
        List list = this.$visibleNetworks;
        int i = this.$visibleNetworksCount;
        AppStrings appStrings = this.$theme;
        BottomSheetNavigator bottomSheetNavigator = this.$navigator;
        DepositInitialState depositInitialState = this.$currentState;
        // OR-ing in 1 sets bit 0, which forces the body to run instead of skipping; for example, a
        // captured $$changed of 4 goes into updateChangedFlags as 5.
        UsdtDepositScreenKt.UsdtDepositContent(usdtDepositScreen, list, i, appStrings, bottomSheetNavigator, depositInitialState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
