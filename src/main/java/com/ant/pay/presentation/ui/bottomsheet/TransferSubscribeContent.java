/*
 * Compose content callback that forwards a subscription, an amount, localized strings and three
 * callbacks unchanged to ConfirmUnlockBottomSheetContent. It adds the Composer it is given and a
 * mask derived from the captured one.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function0;
import app.function.Function2;
import app.locale.AppStrings;
import com.ant.pay.data.domains.transfer.TransferSubscribeMy;

public final class TransferSubscribeContent implements Function2 {
    public final TransferSubscribeMy subscription;
    public final double amount;
    public final AppStrings strings;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    /**
     * The caller's change mask. Invoke sets bit 0 and passes the result through updateChangedFlags
     * on every call, leaving this field untouched.
     */
    public final int changed;

    public TransferSubscribeContent(TransferSubscribeMy transferSubscribeMy, double d, AppStrings appStrings, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.subscription = transferSubscribeMy;
        this.amount = d;
        this.strings = appStrings;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        final int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final Function0 secondary = this.secondaryAction;
        final Function0 tertiary = this.tertiaryAction;
        // Arguments are positional and must match the target's parameters: subscription, amount,
        // strings, then the three callbacks in primary, secondary, tertiary order.
        ConfirmUnlockBottomSheet.ConfirmUnlockBottomSheetContent(this.subscription, this.amount, this.strings, this.primaryAction, secondary, tertiary, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
