/*
 * Recomposition callback for the transaction detail screen that redraws the full content, the fund
 * information card or the transaction information card for one captured record. lambdaId picks the
 * target. Each branch forces a run by setting bit 1 of the captured changed flags and then returns
 * Unit.
 */
package com.ant.pay.presentation.ui.screens.card.recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;
import app.locale.AppStrings;

import com.ant.pay.data.domains.card.CardTransRecord;

import kotlin.Unit;

public final /* synthetic */ class TransRecordContentLambda implements Function2 {
    public final int lambdaId;
    public final CardTransRecord record;
    public final AppStrings strings;
    public final int changed;

    /**
     * Always id 0, the whole detail content.
     */
    public TransRecordContentLambda(int changed, CardTransRecord record, AppStrings strings) {
        this.lambdaId = 0;
        this.record = record;
        this.strings = strings;
        this.changed = changed;
    }

    /**
     * The caller supplies the id: 1 draws the fund card, and any other value besides 0 draws the
     * transaction card; passing 0 here also reaches the full content.
     */
    public TransRecordContentLambda(AppStrings strings, CardTransRecord record, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.strings = strings;
        this.record = record;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        int i2 = this.changed;
        CardTransRecord record = this.record;
        Composer composer = (Composer) obj;
        AppStrings strings = this.strings;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The trailing 0 goes to TransactionDetailContent's last parameter as given; the
                // two card calls take no such argument.
                TransactionDetailScreenKt.TransactionDetailContent(record, strings, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), 0);
                Unit unit = Unit.INSTANCE;
                // obj first held the Composer and is reused to hold the result, so every path
                // returns Unit.
                obj = unit;
                break;
            case 1:
                ((Integer) obj2).intValue();
                TransactionDetailScreenKt.FundInformationCard(strings, record, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                Unit unit2 = Unit.INSTANCE;
                obj = unit2;
                break;
            default:
                ((Integer) obj2).intValue();
                TransactionDetailScreenKt.TransactionInformationCard(strings, record, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                Unit unit3 = Unit.INSTANCE;
                obj = unit3;
                break;
        }
        return obj;
    }
}
