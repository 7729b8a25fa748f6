/*
 * Builds a notice from the localized email notice prefix and the signed-in user's email passed
 * through formatEmail, shows it as a toast through SessionManager, then runs the onDone callback.
 * The toast is requested before onDone is called, and invoke always returns Unit whatever onDone
 * returns.
 */
package com.ant.pay.presentation.ui.screens.card.cancel;

import kotlin.jvm.functions.Function0;

import app.locale.AppStrings;

import com.ant.pay.data.domains.user.User;
import com.ant.pay.presentation.viewmodel.SessionManager;
import com.ant.pay.utils.FormatEmailKt;

import kotlin.Unit;

/**
 * Shows a toast of the email notice prefix followed by the current user's email masked by formatEmail,
 * then calls onDone. Every kind value takes the same steps.
 */
public final class CancelEmailAction implements Function0<Object> {
    public final int kind;
    public final AppStrings appStrings;
    /**
     * Called once per invoke, after the toast; its return value is discarded.
     */
    public final Function0 onDone;

    /**
     * The switch selector comes last in the argument list, after the strings and the callback.
     */
    public CancelEmailAction(AppStrings appStrings, Function0 function0, int i) {
        this.kind = i;
        this.appStrings = appStrings;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onDone;
        AppStrings appStrings = this.appStrings;
        switch (this.kind) {
            case 0:
                SessionManager sessionManager = SessionManager.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append(appStrings.getEmailNoticePrefix());
                // The user is read from SessionManager.currentUser when invoke runs, not when the
                // action is built, so signing in or out after construction changes which email is
                // shown.
                User user = (User) SessionManager.currentUser.getValue();
                String email = user != null ? user.getEmail() : null;
                // With no signed-in user or no email, an empty string is used, so formatEmail never
                // receives null and the toast and onDone still run.
                if (email == null) {
                    email = "";
                }
                sb.append(FormatEmailKt.formatEmail(email));
                // showToast runs before function0.invoke, so the callback always starts after the
                // notice has been requested.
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
                sb2.append(FormatEmailKt.formatEmail(email2));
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
                sb3.append(FormatEmailKt.formatEmail(email3));
                SessionManager.showToast(sb3.toString());
                function0.invoke();
                return unit;
        }
    }
}
