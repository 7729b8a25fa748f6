package com.ant.pay.presentation.ui.screens.card.home;

import androidx.fragment.app.z_2;

import app.function.Function0;

import app.locale.AppStrings;

import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel;
import com.ant.pay.presentation.viewmodel.SessionManager;

import kotlin.Unit;

import org.koin.androidx.scope.FragmentExtKt;

/**
 * Kind 0 toasts the card status and reloads cards, 1 refreshes referral data, and 2 defers to
 * FragmentExtKt.a. target's type depends on kind.
 */
public final class ShowMessageAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ShowMessageAction(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    /**
     * Kind 2 only; invoke returns FragmentExtKt.a's result rather than Unit.
     */
    public ShowMessageAction(z_2 fragment, boolean z) {
        this.kind = 2;
        this.target = fragment;
        this.flag = z;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppStrings appStrings = (AppStrings) obj;
                // The flag chooses the on or off message; cards are reloaded in both cases.
                if (z) {
                    SessionManager.showToast(appStrings.getCardStatusOnMessage());
                } else {
                    SessionManager.showToast(appStrings.getCardStatusOffMessage());
                }
                SessionManager.loadMyCards();
                return unit;
            case 1:
                ReferralRecordsViewModel referralRecordsViewModel = (ReferralRecordsViewModel) obj;
                // The flag picks commissions over invite records; both refresh with true.
                if (z) {
                    referralRecordsViewModel.refreshInviteCommissions(true);
                } else {
                    referralRecordsViewModel.refreshInviteRecords(true);
                }
                return unit;
            default:
                return FragmentExtKt.a((z_2) obj, z);
        }
    }
}
