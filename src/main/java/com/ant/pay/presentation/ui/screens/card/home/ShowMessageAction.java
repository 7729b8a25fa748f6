/*
 * Used by DeleteCardAction as the completion of changeCardStatus with kind 0 and the AppStrings as
 * target. In each kind the flag picks one of two outcomes: the on or off status message, or
 * commissions versus records for referrals. Both paths always return Unit.
 */
package com.ant.pay.presentation.ui.screens.card.home;

import kotlin.jvm.functions.Function0;

import app.locale.AppStrings;

import com.ant.pay.presentation.viewmodel.ReferralRecordsViewModel;
import com.ant.pay.presentation.viewmodel.SessionManager;

import kotlin.Unit;

/**
 * Kind 0 toasts the card status and reloads cards, and any other kind refreshes referral data.
 * target's type depends on kind.
 */
public final class ShowMessageAction implements Function0<Object> {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ShowMessageAction(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppStrings appStrings = (AppStrings) obj;
                // flag is the status that was requested, so true shows the on message; loadMyCards
                // runs in both cases.
                if (z) {
                    SessionManager.showToast(appStrings.getCardStatusOnMessage());
                } else {
                    SessionManager.showToast(appStrings.getCardStatusOffMessage());
                }
                SessionManager.loadMyCards();
                return unit;
            default:
                ReferralRecordsViewModel referralRecordsViewModel = (ReferralRecordsViewModel) obj;
                // Both refreshes pass true; flag only decides which referral list is refreshed.
                if (z) {
                    referralRecordsViewModel.refreshInviteCommissions(true);
                } else {
                    referralRecordsViewModel.refreshInviteRecords(true);
                }
                return unit;
        }
    }
}
