/*
 * Compose content callback covering four composables: an exchange token selection sheet body, a
 * card cancel confirmation checkbox, the referral records content and a lock card alert dialog.
 * Three constructors fill the same six fields, and each field's meaning depends on the variant.
 * Invoke casts the fields back to the types the chosen composable expects and forwards the
 * Composer with a mask derived from the captured one. The Int second argument is cast and then
 * ignored.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.locale.AppStrings;
import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.data.domains.user.InviteDetailResp;
import com.ant.pay.data.domains.wallet.WalletExchangePair;
import com.ant.pay.presentation.ui.screens.card.cancel.CardCancelContentKt;
import com.ant.pay.presentation.ui.screens.mine.invitation.ReferralRecordsScreen;
import com.ant.pay.presentation.ui.screens.mine.invitation.ReferralRecordsScreenKt;
import com.ant.pay.presentation.ui.widgets.DialogWidgets;
import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel;
import kotlin.Function;

import java.util.List;

public final class ReferralContentLambda implements Function2 {
    public final int variant;
    /**
     * Per variant: a List for 0, a CardProduct for 1, a ReferralRecordsScreen for 2, and a String
     * for any other value.
     */
    public final Object subject;
    public final AppStrings strings;
    public final boolean flag;
    /**
     * Per variant: a WalletExchangePair, a String, an InviteDetailResp, or a Function0 for any
     * other value.
     */
    public final Object detail;
    /**
     * Per variant: a Function1, a Function1, a ReferralRecordsViewModel, or a Function0 for any
     * other value.
     */
    public final Object handler;
    public final int changed;

    public ReferralContentLambda(ReferralRecordsScreen screen, AppStrings appStrings, boolean z, InviteDetailResp inviteDetailResp, ReferralRecordsViewModel viewModel, int i) {
        // Always selects the referral records branch, with the view model stored as the handler.
        this.variant = 2;
        this.subject = screen;
        this.strings = appStrings;
        this.flag = z;
        this.detail = inviteDetailResp;
        this.handler = viewModel;
        this.changed = i;
    }

    public ReferralContentLambda(AppStrings appStrings, CardProduct cardProduct, String text, boolean z, Function1 function1, int i) {
        // Always selects the confirmation checkbox branch, with the text stored in detail and the
        // callback stored in handler.
        this.variant = 1;
        this.strings = appStrings;
        this.subject = cardProduct;
        this.detail = text;
        this.flag = z;
        this.handler = function1;
        this.changed = i;
    }

    /**
     * The variant comes from the last argument. With a List subject it fits branch 0, and with a
     * String subject it fits the default branch. Argument order is flag, subject, detail, handler,
     * strings, mask, then variant.
     */
    public ReferralContentLambda(boolean z, Object obj, Object obj2, Function function, AppStrings appStrings, int i, int i2) {
        this.variant = i2;
        this.flag = z;
        this.subject = obj;
        this.detail = obj2;
        this.handler = function;
        this.strings = appStrings;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each branch ORs bit 0 into the captured mask and runs it through
                // updateChangedFlags before passing it as the composable's last argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExchangeTokensSelectBottomSheet.ExchangeTokensSelectBottomSheetContent(this.flag, (List) this.subject, (WalletExchangePair) this.detail, (Function1) this.handler, this.strings, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardCancelContentKt.ConfirmationCheckbox(this.strings, (CardProduct) this.subject, (String) this.detail, this.flag, (Function1) this.handler, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReferralRecordsScreenKt.ReferralRecordsContent((ReferralRecordsScreen) this.subject, this.strings, this.flag, (InviteDetailResp) this.detail, (ReferralRecordsViewModel) this.handler, composer3, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Any variant other than 0 to 2 lands here. Detail and handler are passed as the
                // dialog's two Function0 callbacks, and subject is passed as its String.
                DialogWidgets.LockCardAlertDialog(this.flag, (String) this.subject, (Function0) this.detail, (Function0) this.handler, this.strings, composer4, iUpdateChangedFlags4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
