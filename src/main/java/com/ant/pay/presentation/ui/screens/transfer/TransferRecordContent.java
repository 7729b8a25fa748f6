/*
 * A composable body for the transfer details screen that draws one of two parts of a single
 * transfer record. The constructor that is called decides which part. Passing the record before
 * the strings sets mode 0 and draws the full details content, while passing the strings first sets
 * mode 1 and draws only the top info card. In both cases the captured flags, with bit 1 set to
 * force a rerun, are passed as the first argument.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;

import app.locale.AppStrings;

import com.ant.pay.data.domains.transfer.TransferRecord;

import kotlin.Unit;

public final class TransferRecordContent implements Function2 {
    public final int mode;
    public final int changedFlags;
    public final TransferRecord record;
    public final AppStrings uiState;

    /**
     * Record-first argument order selects mode 0, which draws TransferDetailsContent.
     */
    public TransferRecordContent(TransferRecord transferRecord, AppStrings appStrings, int changedFlags) {
        this.mode = 0;
        this.record = transferRecord;
        this.uiState = appStrings;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0: {
                changed.getClass();
                TransferRecord transferRecord = this.record;
                AppStrings appStrings = this.uiState;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransferDetailsScreenKt.TransferDetailsContent(updateChangedFlags, composer, transferRecord, appStrings);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                TransferRecord transferRecord = this.record;
                AppStrings appStrings = this.uiState;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransferDetailsScreenKt.TopInfoCard(updateChangedFlags, composer, transferRecord, appStrings);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Strings-first argument order selects mode 1, which draws TopInfoCard; swapping the two
     * arguments at a call site changes what is drawn without any error.
     */
    public TransferRecordContent(AppStrings appStrings, TransferRecord transferRecord, int changedFlags) {
        this.mode = 1;
        this.uiState = appStrings;
        this.record = transferRecord;
        this.changedFlags = changedFlags;
    }
}
