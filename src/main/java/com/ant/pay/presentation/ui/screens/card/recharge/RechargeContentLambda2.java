/*
 * Recomposition callback that re-runs one of two tab-bar composables with the selected tab index,
 * the selection callback and the strings it captured. invoke receives the Composer as its first
 * argument and picks the target by lambdaId, so one class serves both the card recharge tabs and
 * the wallet tabs.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;

import com.ant.pay.presentation.ui.screens.wallet.WalletScreenKt;

import kotlin.Unit;

public final /* synthetic */ class RechargeContentLambda2 implements Function2 {
    public final int lambdaId;
    public final int selectedTab;
    public final Function1 onTabSelected;
    public final AppStrings strings;
    public final int changed;

    public RechargeContentLambda2(int selectedTab, Function1 onTabSelected, AppStrings strings, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.strings = strings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 selects TabSection; every other id, not only 1, falls through to
        // WalletTabNavigation.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 into the captured flags sets the low bit, which the callee's skip check
                // treats as a forced run (compare the i & 1 test in LogsScreen.Content), so the
                // restarted call does not skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardRechargeScreenKt.TabSection(this.selectedTab, this.onTabSelected, this.strings, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletScreenKt.WalletTabNavigation(this.selectedTab, this.onTabSelected, this.strings, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
