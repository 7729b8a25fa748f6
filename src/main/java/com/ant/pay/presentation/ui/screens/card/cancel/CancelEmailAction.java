package com.ant.pay.presentation.ui.screens.card.cancel;

import app.function.Function0;

import app.locale.AppStrings;

import coil3.network.g_2;

import com.ant.pay.data.domains.user.User;
import com.ant.pay.presentation.viewmodel.SessionManager;

import kotlin.Unit;

/**
 * Shows a toast of the email notice prefix followed by the current user's email run through g_2.f,
 * then calls onDone. Every kind value takes the same steps.
 */
public final class CancelEmailAction implements Function0 {
    public final int kind;
    public final AppStrings appStrings;
    public final Function0 onDone;

    public CancelEmailAction(AppStrings appStrings, Function0 function0, int i) {
        this.kind = i;
        this.appStrings = appStrings;
        this.onDone = function0;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onDone;
        AppStrings appStrings = this.appStrings;
        switch (this.kind) {
            case 0:
                SessionManager sessionManager = SessionManager.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append(appStrings.getEmailNoticePrefix());
                User user = (User) SessionManager.currentUser.getValue();
                String email = user != null ? user.getEmail() : null;
                // With no signed-in user or no email, an empty string is used, so g_2.f never
                // receives null and the toast and onDone still run.
                if (email == null) {
                    email = "";
                }
                sb.append(g_2.f(email));
                // The toast is queued before onDone runs, and onDone runs exactly once per invoke.
                SessionManager.showToast(sb.toString());
                function0.invoke();
                return unit;
            case 1:
                SessionManager sessionManager2 = SessionManager.INSTANCE;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(appStrings.getEmailNoticePrefix());
                User user2 = (User) SessionManager.currentUser.getValue();
                String email2 = user2 != null ? user2.getEmail() : null;
                if (email2 == null) {
                    email2 = "";
                }
                sb2.append(g_2.f(email2));
                SessionManager.showToast(sb2.toString());
                function0.invoke();
                return unit;
            default:
                SessionManager sessionManager3 = SessionManager.INSTANCE;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(appStrings.getEmailNoticePrefix());
                User user3 = (User) SessionManager.currentUser.getValue();
                String email3 = user3 != null ? user3.getEmail() : null;
                if (email3 == null) {
                    email3 = "";
                }
                sb3.append(g_2.f(email3));
                SessionManager.showToast(sb3.toString());
                function0.invoke();
                return unit;
        }
    }
}
