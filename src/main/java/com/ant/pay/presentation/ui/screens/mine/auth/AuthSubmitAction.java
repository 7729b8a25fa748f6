/*
 * Submit handler for the code step that either logs in or registers through AuthCodeViewModel.
 * Account, password and referral code are fixed at construction, while the email code is read from
 * formState at click time.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import com.ant.pay.presentation.viewmodel.AuthCodeViewModel;
import com.ant.pay.presentation.viewmodel.AuthViewCodeState;

import kotlin.Unit;

public final class AuthSubmitAction implements Function0<Unit> {
    public final String account;
    public final State formState;
    public final boolean isLogin;
    public final String password;
    public final String referralCode;
    public final AuthCodeViewModel viewModel;

    /**
     * state must hold an AuthViewCodeState, because invoke casts its value.
     */
    public AuthSubmitAction(boolean z, AuthCodeViewModel viewModel, String str, String str2, String str3, State state) {
        this.isLogin = z;
        this.viewModel = viewModel;
        this.account = str;
        this.password = str2;
        this.referralCode = str3;
        this.formState = state;
    }

    @Override
    public final Unit invoke() {
        AuthCodeViewModel viewModel = this.viewModel;
        State state = this.formState;
        if (this.isLogin) {
            viewModel.login(this.account, this.password, ((AuthViewCodeState) state.getValue()).emailCode.getText());
        } else {
            // referralCode is passed only on the registration path; the login call leaves it out.
            viewModel.register(this.account, this.password, this.referralCode, ((AuthViewCodeState) state.getValue()).emailCode.getText());
        }
        return Unit.INSTANCE;
    }
}
