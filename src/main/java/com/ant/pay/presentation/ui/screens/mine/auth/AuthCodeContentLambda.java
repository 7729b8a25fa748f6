/*
 * Restart callback for the one-time-code step of login or registration. It re-invokes
 * AuthCodeContent with the screen, mode flag, email, password, referral code, strings, view model
 * and navigator it captured, plus its forced-run change flags.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.Function2;
import app.locale.AppStrings;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.presentation.viewmodel.AuthCodeViewModel;

import kotlin.Unit;

public final class AuthCodeContentLambda implements Function2 {
    public final AuthCodeScreen screen;
    public final boolean isLogin;
    public final String email;
    public final String password;
    public final String referralCode;
    public final AppStrings strings;
    public final AuthCodeViewModel viewModel;
    public final Navigator navigator;
    public final int changed;

    /**
     * Fields are copied straight from the arguments and never change afterward, so every restart
     * redraws with the same inputs.
     */
    public AuthCodeContentLambda(AuthCodeScreen authCodeScreen, boolean z, String str, String str2, String str3, AppStrings appStrings, AuthCodeViewModel authCodeViewModel, Navigator navigator, int i) {
        this.screen = authCodeScreen;
        this.isLogin = z;
        this.email = str;
        this.password = str2;
        this.referralCode = str3;
        this.strings = appStrings;
        this.viewModel = authCodeViewModel;
        this.navigator = navigator;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthCodeScreenKt.AuthCodeContent(this.screen, this.isLogin, this.email, this.password, this.referralCode, this.strings, this.viewModel, this.navigator, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
