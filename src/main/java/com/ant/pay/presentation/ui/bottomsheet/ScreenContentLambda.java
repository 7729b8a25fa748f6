/*
 * Compose content callback for nineteen composables that all take only localized strings, the
 * Composer and a change mask. The variant chosen at construction selects which one invoke calls.
 * Each branch casts the first argument to Composer, forces the cast of the ignored Int second
 * argument, derives the mask from the captured one and returns Unit. Because every target has the
 * same shape, adding another target only needs a new case number and a caller that passes it.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;
import app.locale.AppStrings;
import app.ui.currency.CurrencySelectionScreenKt;
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelContentKt;
import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreenKt;
import com.ant.pay.presentation.ui.screens.logs.LogsScreenKt;
import com.ant.pay.presentation.ui.screens.mine.safe.ModifyBillingAddressInfoScreenKt;
import com.ant.pay.presentation.ui.screens.mine.safe.ModifyCardholderInfoScreenKt;
import com.ant.pay.presentation.ui.screens.mine.safe.ModifyPostalCodeInfoScreenKt;
import com.ant.pay.presentation.ui.screens.mine.safe.SafeCenterScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.AlipayTransferScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.NewContactScreenKt;
import com.ant.pay.presentation.ui.screens.transfer.TransferScreenKt;
import com.ant.pay.presentation.ui.widgets.NoDataWidget;
import kotlin.Unit;
import cardinfo.CardInfoScreenKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 17 each have their own case. Value 18 and any other value fall to the currency
     * selection content.
     */
    public final int variant;
    /**
     * The only data handed to the target composable, passed unchanged in every branch.
     */
    public final AppStrings strings;
    /**
     * The caller's change mask, captured when the callback was built. It is never modified, so
     * repeated invocations derive the same value.
     */
    public final int changed;

    /**
     * Argument order is strings, mask, then variant, which differs from the field declaration
     * order.
     */
    public ScreenContentLambda(AppStrings appStrings, int i, int i2) {
        this.variant = i2;
        this.strings = appStrings;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORs in bit 0 and runs updateChangedFlags. Every branch repeats this, so each
                // target receives the same adjusted mask.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 0 to 2 call composables from this package's bottom sheets:
                // infoMessageSection, WarningMessageSection and WithDrawWarningMessageSection,
                // each given only the strings.
                CardActiveBottomSheetKt.infoMessageSection(this.strings, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UsdtMainnetSelectionBottomSheet.WarningMessageSection(this.strings, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WithdrawBottomSheet.WithDrawWarningMessageSection(this.strings, composer3, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 3 targets the card cancel screen. Its other parts, ConfirmButton and
                // ConfirmationCheckbox, are reached through sibling callbacks in this package that
                // carry extra arguments.
                CardCancelContentKt.WarningTextSection(this.strings, composer4, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 4 calls the card recharge screen, whose AvailableBalanceSection is
                // reached instead through ExchangeContentLambda with a view state and flag.
                CardRechargeScreenKt.RechargeNoteSection(this.strings, composer5, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 5 calls the logs screen content with no state beyond the strings.
                LogsScreenKt.LogsContent(this.strings, composer6, updateChangedFlags);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 6 to 11 come in pairs per safe-package screen: the even number calls
                // the screen's Modify…Content and the odd number its Current…InfoField, for
                // billing address, cardholder and postal code in turn.
                ModifyBillingAddressInfoScreenKt.ModifyBillingAddressInfoContent(this.strings, composer7, updateChangedFlags);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyBillingAddressInfoScreenKt.CurrentBillingAddressInfoField(this.strings, composer8, updateChangedFlags);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyCardholderInfoScreenKt.ModifyCardholderInfoContent(this.strings, composer9, updateChangedFlags);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyCardholderInfoScreenKt.CurrentCardholderInfoField(this.strings, composer10, updateChangedFlags);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyPostalCodeInfoScreenKt.ModifyPostalCodeInfoContent(this.strings, composer11, updateChangedFlags);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModifyPostalCodeInfoScreenKt.CurrentPostalCodeInfoField(this.strings, composer12, updateChangedFlags);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 12 calls SafeCenterContent from the same safe package as variants 6 to
                // 11.
                SafeCenterScreenKt.SafeCenterContent(this.strings, composer13, updateChangedFlags);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variants 13 to 15 call into the transfer package: InformationBox, warningBanner
                // and BottomMessage, each from a different screen.
                AlipayTransferScreenKt.InformationBox(this.strings, composer14, updateChangedFlags);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewContactScreenKt.warningBanner(this.strings, composer15, updateChangedFlags);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransferScreenKt.BottomMessage(this.strings, composer16, updateChangedFlags);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 16 calls the shared NoDataSection widget.
                NoDataWidget.NoDataSection(this.strings, composer17, updateChangedFlags);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 17 and the default branch reach outside this app's screen packages, into
                // cardinfo and app.ui.currency respectively.
                CardInfoScreenKt.WarningBanner(this.strings, composer18, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached by 18 and by every value without its own case, negative values included.
                CurrencySelectionScreenKt.CurrencySelectionContent(this.strings, composer19, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
