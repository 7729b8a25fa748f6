/*
 * Restart callback that, by caseIndex, replays one of three composables that all take the same
 * AppStrings and a single Function0: the card application content, the profile section or the menu
 * section. invoke casts its first argument to the Composer and ignores the second. It forwards the
 * stored flags with bit 0 added, so the replay always recomposes.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function0;
import app.function.Function2;
import app.locale.AppStrings;

import com.ant.pay.presentation.ui.screens.mine.MineScreenKt;

import kotlin.Unit;

public final class SectionContentDispatcher implements Function2 {
    public final int caseIndex;
    public final AppStrings state;
    public final Function0 onAction;
    public final int $changed;

    /**
     * i is the change flags and i2 the case index. 0 selects the card application content, 1 the
     * profile section, and any other value the menu section.
     */
    public SectionContentDispatcher(AppStrings appStrings, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.state = appStrings;
        this.onAction = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        switch (caseIndex) {
            case 0:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // These composables take no default mask, so all three branches pass exactly
                    // the stored state, the callback, the Composer and the flags.
                    CardApplyScreenKt.CardApplyContent(this.state, this.onAction, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    MineScreenKt.MineProfileSection(this.state, this.onAction, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Any index other than 0 or 1 lands here, for example 2 or -1.
                    MineScreenKt.MineMenuSection(this.state, this.onAction, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
