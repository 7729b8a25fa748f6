/*
 * Packs the arguments for one of four sheet composables into generic slots and replays them when
 * invoked with a Composer. Each constructor fixes the variant and what firstArg through fourthArg
 * hold, and invoke casts each slot back to the type that constructor accepted. Every constructor
 * lists its parameters in the same order the target composable takes them, so a value's position
 * at the construction site is its position in the call. Variant 0 draws a mainnet option card, 1
 * recharge content, 2 a transfer subscription sheet and 3 a transfer recipient item.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.data.domains.transfer.TransferRecipient;
import com.ant.pay.data.domains.transfer.TransferSubscribeMy;

import app.function.Function0;
import app.function.Function2;
import app.locale.AppStrings;

import kotlin.Unit;

public final class SheetContentDispatcher implements Function2 {
    public final int variant;
    /**
     * Holds a String for variant 0, a ColumnScopeInstance for 1, a TransferViewModel for 2 and a
     * TransferRecipient for 3.
     */
    public final Object firstArg;
    /**
     * Holds a String for variant 0, a RechargeViewModel for 1, a TransferSubscribeMy for 2 and a
     * Function0 action for 3.
     */
    public final Object secondArg;
    /**
     * Holds a String for variant 0, a CardViewModel for 1, and a Function0 action for variants 2
     * and 3.
     */
    public final Object thirdArg;
    public final boolean flag;
    public final AppStrings strings;
    /**
     * Holds the Navigator for variant 1 and a Function0 action for variants 0, 2 and 3.
     */
    public final Object fourthArg;
    public final int changed;

    /**
     * Variant 1 constructor: the column scope and both view models are forwarded unchanged to
     * RechargeContent along with the navigator.
     */
    public SheetContentDispatcher(ColumnScopeInstance firstArg,
            com.ant.pay.presentation.viewmodel.RechargeViewModel secondArg,
            com.ant.pay.presentation.viewmodel.CardViewModel thirdArg, boolean flag, AppStrings strings,
            Navigator fourthArg, int changed) {
        variant = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.strings = strings;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }

    /**
     * Variant 3 constructor. fourthArg comes before secondArg and thirdArg here because
     * TransferRecipientItem receives its three actions in that order.
     */
    public SheetContentDispatcher(TransferRecipient firstArg, boolean flag, Function0 fourthArg, Function0 secondArg,
            Function0 thirdArg, AppStrings strings, int changed) {
        variant = 3;
        this.firstArg = firstArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.strings = strings;
        this.changed = changed;
    }

    /**
     * Variant 0 constructor. Three String slots plus one action feed MainnetOptionCard, with
     * strings placed second exactly as the card expects.
     */
    public SheetContentDispatcher(String firstArg, AppStrings strings, String secondArg, String thirdArg, boolean flag,
            Function0 fourthArg, int changed) {
        variant = 0;
        this.firstArg = firstArg;
        this.strings = strings;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }

    /**
     * Variant 2 constructor. The flag and strings lead, matching the first two parameters of
     * TransferSubscribeSheet.
     */
    public SheetContentDispatcher(boolean flag, AppStrings strings,
            com.ant.pay.presentation.viewmodel.TransferViewModel firstArg, TransferSubscribeMy secondArg,
            Function0 fourthArg, Function0 thirdArg, int changed) {
        variant = 2;
        this.flag = flag;
        this.strings = strings;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only the four constructors set variant, to 0, 1, 2 or 3, so the default branch serves
        // exactly variant 3.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changed | 1 forces the lowest Compose change bit; every branch repeats this
                    // same derivation before calling its composable.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainnetSheetKt.MainnetOptionCard((String) this.firstArg, this.strings, (String) this.secondArg,
                            (String) this.thirdArg, this.flag, (Function0) this.fourthArg, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    com.ant.pay.presentation.viewmodel.RechargeViewModel rechargeViewModel =
                            (com.ant.pay.presentation.viewmodel.RechargeViewModel) this.secondArg;
                    AppStrings strings = this.strings;
                    Navigator navigator = (Navigator) this.fourthArg;
                    com.ant.pay.presentation.ui.screens.card.recharge.RechargeScreenKt.RechargeContent(
                            (ColumnScopeInstance) this.firstArg, rechargeViewModel,
                            (com.ant.pay.presentation.viewmodel.CardViewModel) this.thirdArg, this.flag, strings,
                            navigator, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    com.ant.pay.presentation.ui.screens.transfer.TransferScreenKt.TransferSubscribeSheet(this.flag,
                            this.strings, (com.ant.pay.presentation.viewmodel.TransferViewModel) this.firstArg,
                            (TransferSubscribeMy) this.secondArg, (Function0) this.fourthArg,
                            (Function0) this.thirdArg, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TransferRecipient recipient = (TransferRecipient) this.firstArg;
                    Function0 thirdAction = (Function0) this.thirdArg;
                    AppStrings strings = this.strings;
                    com.ant.pay.presentation.ui.screens.transfer.TransferRecipientItemKt.TransferRecipientItem(
                            recipient, this.flag, (Function0) this.fourthArg, (Function0) this.secondArg, thirdAction,
                            strings, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
