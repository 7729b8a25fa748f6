/*
 * Click handler run after a verification code is sent. It shows a toast that joins the code-sent
 * notice with the formatted email, and starts a 60-step resend countdown in the shared
 * MutableState. Both lambdaId values do the same work.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import app.locale.AppStrings;

import com.ant.pay.presentation.viewmodel.SessionManager;
import com.ant.pay.utils.FormatEmailKt;

import kotlin.Unit;

public final class SendCodeAction implements Function0<Unit> {
    public final int lambdaId;
    public final AppStrings strings;
    public final String email;
    /**
     * Must hold a Number; 0 means no countdown is active.
     */
    public final MutableState countdown;

    public SendCodeAction(AppStrings appStrings, String str, MutableState mutableState, int i) {
        this.lambdaId = i;
        this.strings = appStrings;
        this.email = str;
        this.countdown = mutableState;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.countdown;
        String str = this.email;
        AppStrings appStrings = this.strings;
        switch (this.lambdaId) {
            case 0:
                // The toast appears on every call, even while a countdown is running.
                SessionManager.showToast(appStrings.codeSentNotice() + FormatEmailKt.formatEmail(str));
                // start the resend countdown only when none is running
                if (((Number) mutableState.getValue()).intValue() == 0) {
                    // For example, a value of 0 becomes 60, while 37 is left alone, so repeated
                    // taps never restart a running countdown.
                    mutableState.setValue(60);
                }
                return unit;
            default:
                // Same steps as id 0: show the toast, then start the countdown only from 0.
                SessionManager.showToast(appStrings.codeSentNotice() + FormatEmailKt.formatEmail(str));
                if (((Number) mutableState.getValue()).intValue() == 0) {
                    mutableState.setValue(60);
                }
                return unit;
        }
    }
}
