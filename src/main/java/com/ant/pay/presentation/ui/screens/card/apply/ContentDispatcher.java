/*
 * Restart callback shared by several success-style screens and a safety-center screen, whose
 * constant caseIndex picks the content composable to call. The callback receives the Composer as
 * its first argument and ignores the second. Each branch passes the stored AppStrings and, in all
 * but one branch, the Navigator, with the stored flags plus the force bit and a default mask of 0,
 * so no parameter falls back to its default. One instance therefore stands for one call site, and
 * the runtime can replay it to recompose that content.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;
import app.locale.AppStrings;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeSuccessContentKt;
import com.ant.pay.presentation.ui.screens.mine.safe.SafeCenterScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.TransferCompleteScreenKt;
import com.ant.pay.presentation.ui.screens.wallet.withdraw.UsdtWithdrawSuccessScreenKt;

import kotlin.Unit;

public final class ContentDispatcher implements Function2 {
    /**
     * Fixed at construction and selects the branch in invoke. Values 0 to 4 have their own cases,
     * and any other value, such as 5 or -1, takes the default branch.
     */
    public final int caseIndex;
    public final AppStrings state;
    public final Navigator navigator;
    public final int $changed;

    /**
     * The constructor's parameter order differs from the field order. i is the $changed flags and
     * i2 is the case index, so new ContentDispatcher(s, n, 6, 2) renders the recharge success
     * content with flags 6.
     */
    public ContentDispatcher(AppStrings appStrings, Navigator navigator, int i, int i2) {
        this.caseIndex = i2;
        this.state = appStrings;
        this.navigator = navigator;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        switch (caseIndex) {
            case 0:
                {
                    // OR-ing in bit 0 forces the replayed call to recompose. updateChangedFlags
                    // then adjusts the remaining bits before they are handed to the callee.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    CardActiveSuccessScreenKt.CardActiveSuccessContent(this.state, this.navigator, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    CardApplySuccessContentKt.CardApplySuccessContent(this.state, this.navigator, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    CardRechargeSuccessContentKt.CardRechargeSuccessContent(this.state, this.navigator, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // SafeCenterContent takes no navigator, so the stored Navigator is unused in
                    // this branch.
                    SafeCenterScreenKt.SafeCenterContent(this.state, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    TransferCompleteScreenKt.TransferCompleteContent(this.state, this.navigator, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Every index other than 0 to 4 lands here, so an unexpected index still
                    // renders the withdrawal success content instead of failing.
                    UsdtWithdrawSuccessScreenKt.UsdtWithdrawSuccessContent(this.state, this.navigator, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
