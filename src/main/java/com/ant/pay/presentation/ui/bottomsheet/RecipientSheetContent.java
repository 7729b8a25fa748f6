/*
 * Captures a transfer recipient, localised strings and an action, then renders one of two
 * recipient sheets when invoked with a Composer. The two constructors differ only in parameter
 * order, and that order alone decides the variant: recipient first gives RecipientInfoSheet,
 * strings first gives TransferRecipientSheet.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ant.pay.data.domains.transfer.TransferRecipient;

import app.function.Function0;
import app.function.Function2;
import app.locale.AppStrings;

import kotlin.Unit;

public final class RecipientSheetContent implements Function2 {
    public final int variant;
    public final TransferRecipient recipient;
    public final AppStrings strings;
    public final Function0 onAction;
    public final int changed;

    /**
     * Recipient-first order gives variant 0. TransferRecipient and AppStrings are distinct types,
     * so swapping the first two arguments at a call site still compiles and silently selects the
     * other sheet.
     */
    public RecipientSheetContent(TransferRecipient recipient, AppStrings strings, Function0 onAction, int changed) {
        variant = 0;
        this.recipient = recipient;
        this.strings = strings;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Strings-first order gives variant 1, which renders the transfer-screen recipient sheet with
     * the same three values.
     */
    public RecipientSheetContent(AppStrings strings, TransferRecipient recipient, Function0 onAction, int changed) {
        variant = 1;
        this.strings = strings;
        this.recipient = recipient;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AppStrings strings = this.strings;
                    // Both target composables take the flags first and the recipient and strings
                    // last, which is unlike the order of either constructor.
                    RecipientSheetKt.RecipientInfoSheet(updateChangedFlags, onAction, composer, this.recipient, strings);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AppStrings strings = this.strings;
                    TransferRecipient recipient = this.recipient;
                    com.ant.pay.presentation.ui.screens.transfer.TransferScreenKt.TransferRecipientSheet(
                            updateChangedFlags, onAction, composer, recipient, strings);
                    return Unit.INSTANCE;
                }
        }
    }
}
