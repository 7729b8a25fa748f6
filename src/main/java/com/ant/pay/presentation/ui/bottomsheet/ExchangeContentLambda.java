/*
 * One Compose content callback shared by five composables, picked by variant: a token selection
 * item, a transfer purpose option item, a network option card, a confirm button and an available
 * balance section. Each branch casts subject and extra to the types its target expects and passes
 * the flag unchanged. It then forwards the caller's Composer with a change mask derived from the
 * captured one. The Int second argument is read only to force its cast and is otherwise ignored.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function0;
import app.function.Function2;
import app.locale.AppStrings;
import com.ant.pay.data.domains.transfer.TransferPurpose;
import com.ant.pay.data.domains.wallet.WalletExchangePair;
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelContentKt;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreenKt;
import com.ant.pay.presentation.viewmodel.CardRechargeViewState;
import kotlin.Unit;

public final class ExchangeContentLambda implements Function2 {
    /**
     * Change mask captured from the original call. Each invoke derives the mask it passes on from
     * this value and never modifies the field.
     */
    public final int changed;
    /**
     * Selects the branch in invoke. Values 0 to 3 have explicit cases, and any other value falls
     * through to the available balance section.
     */
    public final int variant;
    /**
     * Typed per branch as a WalletExchangePair, TransferPurpose, String, AppStrings or
     * CardRechargeViewState. A mismatch surfaces as a ClassCastException only when invoke runs,
     * not at construction.
     */
    public final Object subject;
    public final boolean flag;
    /**
     * A Function0 callback in branches 0 to 3, but an AppStrings in the default branch.
     */
    public final Object extra;

    public ExchangeContentLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.flag = z;
        this.extra = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORs in bit 0 before updateChangedFlags, so the composable receives the captured
                // mask with its low bit set. Every branch repeats this same step.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExchangeTokensSelectBottomSheet.TokenSelectionItem((WalletExchangePair) this.subject, this.flag, (Function0) this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentSelectionComponents.TransferPurposeOptionItem((TransferPurpose) this.subject, this.flag, (Function0) this.extra, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WithdrawBottomSheet.NetworkOptionCard((String) this.subject, this.flag, (Function0) this.extra, composer3, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardCancelContentKt.ConfirmButton((AppStrings) this.subject, this.flag, (Function0) this.extra, composer4, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardRechargeScreenKt.AvailableBalanceSection((CardRechargeViewState) this.subject, this.flag, (AppStrings) this.extra, composer5, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
