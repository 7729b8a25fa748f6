/*
 * Defers rendering of one option row in a selection sheet. The fields capture the row's title,
 * selection state, click handler and divider flag. When invoked with a Composer, invoke draws a
 * language row for variant 0 or a currency row for any other variant.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import currency.CurrencySheetKt;
import app.function.Function0;
import app.function.Function2;

import kotlin.Unit;

public final class BottomSheetContent implements Function2 {
    public final int variant;
    public final String title;
    public final boolean isSelected;
    public final Function0 onClick;
    public final boolean showDivider;
    /**
     * This is the change mask recorded with the arguments. Each invoke derives fresh flags from it
     * rather than using the second argument it is called with.
     */
    public final int changed;

    public BottomSheetContent(String title, boolean isSelected, Function0 onClick, boolean showDivider, int changed,
            int variant) {
        this.variant = variant;
        this.title = title;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.showDivider = showDivider;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changed | 1 sets the lowest bit of the Compose change mask, the force flag.
                    // The result of updateChangedFlags is what the row composable receives as its
                    // flags argument.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String title = this.title;
                    Function0 onClick = this.onClick;
                    boolean showDivider = this.showDivider;
                    LanguageSheetKt.LanguageOptionItem(title, isSelected, onClick, showDivider, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onClick = this.onClick;
                    boolean showDivider = this.showDivider;
                    // Both branches pass the same five values in the same order, so one set of
                    // fields serves either row type.
                    CurrencySheetKt.CurrencyOptionItem(this.title, isSelected, onClick, showDivider, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
