/*
 * A zero-argument callback whose kind picks one of four actions on subject, which must have the
 * type that kind expects. Kind 0 returns the size of a List as an Integer, 1 runs a wrapped
 * Function0, 2 pushes a new CardRechargeScreen through pushScreenIfLoggedIn, and any other kind
 * makes a CardViewModel refresh its card transaction list with true.
 */
package com.ant.pay.presentation.ui.screens.card.home;

import kotlin.jvm.functions.Function0;

import cafe.adriel.voyager.navigator.Navigator;

import com.ant.pay.presentation.ui.screens.card.recharge.CardRechargeScreen;
import com.ant.pay.presentation.viewmodel.CardViewModel;
import com.ant.pay.utils.ext.NavigationExtKt;

import java.util.List;

import kotlin.Unit;

public final class CardHomeAction implements Function0<Object> {
    public final int kind;
    public final Object subject;

    public CardHomeAction(Object obj, int i) {
        this.kind = i;
        this.subject = obj;
    }

    @Override
    public final Object invoke() {
        int size;
        switch (this.kind) {
            case 0:
                size = ((List) this.subject).size();
                return Integer.valueOf(size);
            case 1:
                ((Function0) this.subject).invoke();
                return Unit.INSTANCE;
            case 2:
                NavigationExtKt.pushScreenIfLoggedIn((Navigator) this.subject, new CardRechargeScreen());
                return Unit.INSTANCE;
            default:
                ((CardViewModel) this.subject).refreshCardTransList(true);
                return Unit.INSTANCE;
        }
    }
}
