/*
 * Two card-home callbacks sharing a navigator and a CardViewModel. Kind 0 loads card benefits and
 * passes along a callback built from the navigator by openCardBenefits. Any other kind checks the
 * signed-in user at call time: with a user it loads the card product and wallet balance, and
 * without one it pushes AuthScreen through pushScreenIfLoggedIn.
 */
package com.ant.pay.presentation.ui.screens.card.home;

import kotlin.jvm.functions.Function0;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.data.domains.user.User;
import com.ant.pay.presentation.ui.screens.mine.auth.AuthScreen;
import com.ant.pay.presentation.viewmodel.CardViewModel;
import com.ant.pay.presentation.viewmodel.SessionManager;
import com.ant.pay.utils.ext.NavigationExtKt;

import kotlin.Unit;

public final class NavigateAuthAction implements Function0<Object> {
    public final int kind;
    public final Navigator navigator;
    public final CardViewModel viewModel;

    public NavigateAuthAction(CardViewModel cardViewModel, Navigator navigator, int i) {
        this.kind = i;
        this.viewModel = cardViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        CardViewModel cardViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                cardViewModel.loadCardBenefit(CardBalanceLambdaKt.openCardBenefits(navigator));
                return unit;
            default:
                // currentUser is read when invoke runs, so the branch follows the session at that
                // moment rather than at construction.
                if (((User) SessionManager.currentUser.getValue()) != null) {
                    cardViewModel.loadCardProductAndWalletBalance();
                } else {
                    NavigationExtKt.pushScreenIfLoggedIn(navigator, new AuthScreen());
                }
                return unit;
        }
    }
}
