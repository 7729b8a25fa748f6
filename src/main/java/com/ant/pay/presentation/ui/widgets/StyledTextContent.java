/*
 * Restart callback for two clickable texts: kind 0 replays ClickableTransferRecordsText and any
 * other kind replays ClickableAgreementText. Both receive the same captured strings, click
 * handler, modifier, primary and secondary text styles. Both also receive the stored $$changed
 * with bit 0 set to force execution.
 */
package com.ant.pay.presentation.ui.widgets;

import app.function.Function0;
import app.function.Function2;
import app.locale.AppStrings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class StyledTextContent implements Function2 {
    public final int kind;
    public final TextStyle $secondaryStyle;
    public final TextStyle $style;
    public final int $$changed;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final AppStrings $theme;

    /**
     * The constructor takes $$changed before kind, so arguments ending in (5, 0) mean flags 5 for
     * the transfer records text; swapping them changes which composable runs.
     */
    public StyledTextContent(AppStrings appStrings, Function0 function0, Modifier modifier, TextStyle textStyle, TextStyle textStyle2, int i, int i2) {
        this.kind = i2;
        this.$theme = appStrings;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$style = textStyle;
        this.$secondaryStyle = textStyle2;
        this.$$changed = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Each branch casts the composer and reads the incoming int itself; that int is then
            // discarded in favor of the captured flags.
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppStrings appStrings = this.$theme;
                Function0 function0 = this.$onClick;
                Modifier modifier = this.$modifier;
                TextStyle textStyle = this.$style;
                TextStyle textStyle2 = this.$secondaryStyle;
                ClickableAgreementTextKt.ClickableTransferRecordsText(appStrings, function0, modifier, textStyle, textStyle2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppStrings appStrings2 = this.$theme;
                Function0 function02 = this.$onClick;
                Modifier modifier2 = this.$modifier;
                TextStyle textStyle3 = this.$style;
                TextStyle textStyle4 = this.$secondaryStyle;
                // This branch passes the same fields in the same order as case 0, so both
                // composables have to keep matching parameter lists.
                ClickableAgreementTextKt.ClickableAgreementText(appStrings2, function02, modifier2, textStyle3, textStyle4, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
