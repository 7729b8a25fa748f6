/*
 * A no-argument callback that starts a deposit or withdrawal flow for a signed-in user. At call
 * time it reads the current user from SessionManager. With a user, mode 0 asks the view model for
 * deposit addresses and any other mode asks for withdraw chains. With no user, either mode pushes
 * AuthScreen through NavigationExtKt.pushScreenIfLoggedIn instead.
 */
package com.ant.pay.presentation.ui.screens.wallet;

import kotlin.jvm.functions.Function0;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.data.domains.user.User;
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen;
import com.ant.pay.presentation.viewmodel.SessionManager;
import com.ant.pay.presentation.viewmodel.WalletViewModel;
import com.ant.pay.utils.ext.NavigationExtKt;

import kotlin.Unit;

public final class WalletNavigateAction implements Function0 {
    public final int mode;
    public final Navigator navigator;
    public final WalletViewModel viewModel;

    public WalletNavigateAction(WalletViewModel walletViewModel, Navigator navigator, int mode) {
        this.mode = mode;
        this.viewModel = walletViewModel;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The user is checked on each invoke rather than at construction, so a sign-in
                // after this callback was built takes effect.
                if ((User) SessionManager.currentUser.getValue() != null) {
                    this.viewModel.fetchDepositAddresses();
                } else {
                    NavigationExtKt.pushScreenIfLoggedIn(this.navigator, new AuthScreen());
                }
                return Unit.INSTANCE;
            default:
                if ((User) SessionManager.currentUser.getValue() != null) {
                    this.viewModel.fetchWithdrawChains();
                } else {
                    NavigationExtKt.pushScreenIfLoggedIn(this.navigator, new AuthScreen());
                }
                return Unit.INSTANCE;
        }
    }
}
