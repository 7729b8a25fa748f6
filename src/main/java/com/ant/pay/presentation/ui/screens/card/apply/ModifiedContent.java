/*
 * Restart callback that replays one of three composables, chosen by caseIndex, with a stored set
 * of arguments. Fields hold different types depending on the case, and invoke casts them back.
 * Case 0 treats $clickable as a CardLevel and $modifier as a Modifier, case 1 treats $clickable as
 * a String, and the default case treats $clickable as AppStrings and $modifier as a second
 * Function0. Each branch forces recomposition by adding bit 0 to the stored flags.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.Function0;
import app.function.Function2;
import app.locale.AppStrings;

import com.ant.pay.data.domains.card.CardLevel;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.RecipientInfoScreenKt;

import java.io.Serializable;

import kotlin.Unit;

public final class ModifiedContent implements Function2 {
    public final int caseIndex;
    /**
     * Typed Object because it holds a CardLevel, a String or an AppStrings depending on caseIndex.
     * A mismatch with the case only shows up as a ClassCastException inside invoke.
     */
    public final Object $clickable;
    public final boolean $isSelected;
    public final Function0 $onClick;
    public final Object $modifier;
    public final int $changed;

    /**
     * Used for cases 0 and 1. i2 is the case index and i is the change flags. The Serializable
     * item must be a CardLevel for case 0 and a String for case 1, or the cast in invoke fails.
     */
    public ModifiedContent(Serializable serializable, boolean z, Function0 function0, Modifier modifier, int i, int i2) {
        this.caseIndex = i2;
        this.$clickable = serializable;
        this.$isSelected = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$changed = i;
    }

    /**
     * Always builds case 2. It places AppStrings in $clickable and the second callback in
     * $modifier, which is why those fields are typed Object.
     */
    public ModifiedContent(boolean isSelected, AppStrings appStrings, Function0 onClick, Function0 onSecondary, int i) {
        this.caseIndex = 2;
        this.$isSelected = isSelected;
        this.$clickable = appStrings;
        this.$onClick = onClick;
        this.$modifier = onSecondary;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    Function0 onClick = this.$onClick;
                    Modifier modifier = (Modifier) this.$modifier;
                    // The fields are passed in the same order as the item composable's parameters.
                    // Only the restart flags are recomputed, and the second invoke argument is
                    // never read.
                    CardApplyScreenKt.CardLevelItem((CardLevel) this.$clickable, this.$isSelected, onClick, modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    Function0 onClick = this.$onClick;
                    Modifier modifier = (Modifier) this.$modifier;
                    CardRechargeScreenKt.AmountOption((String) this.$clickable, this.$isSelected, onClick, modifier, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // $isSelected carries the first boolean argument here, and $modifier is cast
                    // to Function0 rather than Modifier. This cast works only for instances built
                    // by the five-argument constructor.
                    RecipientInfoScreenKt.RecipientInfoContent(this.$isSelected, (AppStrings) this.$clickable, this.$onClick,
                            (Function0) this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
