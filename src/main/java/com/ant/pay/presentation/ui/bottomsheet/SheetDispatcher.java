/*
 * Renders one label-and-value row using one of eight row composables, chosen by variant when
 * invoked with a Composer. Every branch passes the same label, value and derived flags, so only
 * the chosen composable differs.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;

import kotlin.Unit;

public final class SheetDispatcher implements Function2 {
    /**
     * Unlike the other dispatchers here, the caller supplies this directly. Values 0 to 6 select a
     * specific row, and any other number, including 7 or a negative, falls through to
     * RecordDetailRow.
     */
    public final int variant;
    public final String label;
    public final String value;
    public final int changed;

    /**
     * variant comes third and value comes last. label and value are both Strings, so passing them
     * in the wrong slots compiles and swaps the row's text.
     */
    public SheetDispatcher(String label, int changed, int variant, String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // changed | 1 forces the lowest Compose change bit. updateChangedFlags turns
                    // the result into the flags the row composable receives, and each case
                    // recomputes this independently.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RecipientSheetKt.RecipientInfoDetailRow(label, value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    com.ant.pay.presentation.ui.screens.mine.invitation.InvitationScreenKt.InvitationInfoRow(label,
                            value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    com.ant.pay.presentation.ui.screens.transfer.TransferInfoRowKt.TransferInfoRow(label, value,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    com.ant.pay.presentation.ui.screens.wallet.deposit.DepositScreenKt.DepositInfoRow(label, value,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    com.ant.pay.presentation.ui.screens.wallet.withdraw.WithdrawScreenKt.WithdrawInfoRow(label, value,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    labels.LabelRowKt.LabelRow(label, value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    records.RecordRowKt.RecordRow(label, value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    records.RecordDetailKt.RecordDetailRow(label, value, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
