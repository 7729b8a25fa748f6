/*
 * A composable body that draws the basic information section of the transfer form. The constructor
 * captures the localized strings, four text field values for name, amount, note and address, one
 * change handler per field, and the caller's change flags. When invoked with a composer, it passes
 * all of them unchanged and in the same order to RecipientInfoScreenKt.basicInfoSection. Because
 * the object keeps these values, it can be stored and called again later to redraw the section
 * from them.
 */
package com.ant.pay.presentation.ui.screens.transfer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.function.Function1;
import app.function.Function2;

import app.locale.AppStrings;

import kotlin.Unit;

public final class TransferFormContent implements Function2 {
    public final TextFieldValue addressField;
    public final TextFieldValue amountField;
    /**
     * Compose change bits from the call that created this object; each later run uses these rather
     * than the flags passed to invoke.
     */
    public final int changedFlags;
    public final TextFieldValue nameField;
    public final Function1 onAddressChange;
    public final Function1 onAmountChange;
    public final Function1 onNameChange;
    public final Function1 onNoteChange;
    public final TextFieldValue noteField;
    public final AppStrings uiState;

    public TransferFormContent(AppStrings uiState, TextFieldValue nameField, Function1 onNameChange, TextFieldValue amountField, Function1 onAmountChange, TextFieldValue noteField, Function1 onNoteChange, TextFieldValue addressField, Function1 onAddressChange, int changedFlags) {
        this.uiState = uiState;
        this.nameField = nameField;
        this.onNameChange = onNameChange;
        this.amountField = amountField;
        this.onAmountChange = onAmountChange;
        this.noteField = noteField;
        this.onNoteChange = onNoteChange;
        this.addressField = addressField;
        this.onAddressChange = onAddressChange;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AppStrings uiState = this.uiState;
        TextFieldValue nameField = this.nameField;
        Function1 onNameChange = this.onNameChange;
        TextFieldValue amountField = this.amountField;
        Function1 onAmountChange = this.onAmountChange;
        TextFieldValue noteField = this.noteField;
        Function1 onNoteChange = this.onNoteChange;
        TextFieldValue addressField = this.addressField;
        Function1 onAddressChange = this.onAddressChange;
        // OR-ing in bit 1 marks the run as forced, so basicInfoSection executes again instead of
        // skipping when its arguments are unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RecipientInfoScreenKt.basicInfoSection(uiState, nameField, onNameChange, amountField, onAmountChange, noteField, onNoteChange, addressField, onAddressChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
