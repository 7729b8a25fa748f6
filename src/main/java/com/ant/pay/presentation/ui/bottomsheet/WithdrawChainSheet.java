/*
 * Captures a list of withdrawal chains, the currently selected chain, a selection callback and
 * strings, then renders a network selector when invoked with a Composer. The constructor used
 * decides the variant: the chains-first one yields NetworkSelectSheet and the strings-first one
 * yields NetworkSelectContent, both fed the same values.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ant.pay.data.domains.wallet.WalletWithdrawChain;

import java.util.List;

import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;

import kotlin.Unit;

public final class WithdrawChainSheet implements Function2 {
    public final int variant;
    /**
     * This raw List is passed as-is to the composable; its element type is not checked here.
     */
    public final List chains;
    public final WalletWithdrawChain selectedChain;
    public final Function1 onSelect;
    public final AppStrings strings;
    public final int changed;

    /**
     * Chains-first order gives variant 0. The two constructors differ in their first parameter
     * type, so reordering the arguments at a call site silently selects the other composable.
     */
    public WithdrawChainSheet(List chains, WalletWithdrawChain selectedChain, Function1 onSelect, AppStrings strings,
            int changed) {
        variant = 0;
        this.chains = chains;
        this.selectedChain = selectedChain;
        this.onSelect = onSelect;
        this.strings = strings;
        this.changed = changed;
    }

    /**
     * Strings-first order gives variant 1, which renders NetworkSelectContent instead of the
     * sheet.
     */
    public WithdrawChainSheet(AppStrings strings, List chains, WalletWithdrawChain selectedChain, Function1 onSelect,
            int changed) {
        variant = 1;
        this.strings = strings;
        this.chains = chains;
        this.selectedChain = selectedChain;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 onSelect = this.onSelect;
                    AppStrings strings = this.strings;
                    List chains = this.chains;
                    // Both targets take the flags, callback and composer first, and the selected
                    // chain, chains and strings last, which is the reverse of the constructors'
                    // grouping.
                    NetworkSelectionKt.NetworkSelectSheet(updateChangedFlags, onSelect, composer, this.selectedChain,
                            chains, strings);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AppStrings strings = this.strings;
                    List chains = this.chains;
                    WalletWithdrawChain selectedChain = this.selectedChain;
                    NetworkSelectionKt.NetworkSelectContent(updateChangedFlags, this.onSelect, composer, selectedChain,
                            chains, strings);
                    return Unit.INSTANCE;
                }
        }
    }
}
