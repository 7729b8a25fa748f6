/*
 * Recomposition callback that redraws a single label and value row with the captured strings,
 * routing either to the transaction detail row or to the invitation info row. The two constructors
 * differ only in parameter order, and that order alone fixes lambdaId.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;
import app.locale.AppStrings;

import com.ant.pay.presentation.ui.screens.mine.invitation.MyInvitationScreenKt;

import kotlin.Unit;

public final /* synthetic */ class ReferralContentLambda implements Function2 {
    public final int lambdaId;
    public final String label;
    public final String value;
    public final AppStrings strings;
    public final int changed;

    /**
     * Label-first argument order selects id 0, the transaction detail row.
     */
    public ReferralContentLambda(String label, String value, AppStrings strings, int changed) {
        this.lambdaId = 0;
        this.label = label;
        this.value = value;
        this.strings = strings;
        this.changed = changed;
    }

    /**
     * Strings-first order selects id 1; any id other than 0 reaches the invitation row.
     */
    public ReferralContentLambda(AppStrings strings, String label, String value, int changed) {
        this.lambdaId = 1;
        this.strings = strings;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.lambdaId) {
            case 0:
                // Both targets take the forced-run flags and the Composer before the label, value
                // and strings, which is not the order of the fields here.
                TransactionDetailScreenKt.detailRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.label, this.value, this.strings);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppStrings appStrings = this.strings;
                MyInvitationScreenKt.invitationInfoRow(updateChangedFlags, composer, this.label, this.value, appStrings);
                return Unit.INSTANCE;
        }
    }
}
