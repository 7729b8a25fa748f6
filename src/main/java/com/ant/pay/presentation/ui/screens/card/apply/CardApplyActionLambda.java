/*
 * Turns an int event into a state update on a card application view model: invoke unboxes its
 * argument and hands the view model a new DepositStateUpdater whose second argument is chosen by
 * branch.
 */
package com.ant.pay.presentation.ui.screens.card.apply;

import kotlin.jvm.functions.Function1;

import com.ant.pay.presentation.ui.screens.wallet.deposit.DepositStateUpdater;
import com.ant.pay.presentation.viewmodel.CardApplicationViewModel;

import kotlin.Unit;

/**
 * Forwards an int value to the view model; {@code branch} selects the updater kind passed along with it.
 */
public final class CardApplyActionLambda implements Function1<Object, Object> {
    /**
     * Fixed at construction; 0 sends kind 1 and every other value sends kind 2, so branch 7 gives
     * DepositStateUpdater(value, 2).
     */
    public final int branch;
    public final CardApplicationViewModel viewModel;

    public CardApplyActionLambda(CardApplicationViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        CardApplyActionLambda cardApplyActionLambda = this;
        // Unboxing cast: a null or non-Integer argument throws here before any update is made.
        int value = (Integer)object;
        switch (cardApplyActionLambda.branch) {
            case 0: {
                cardApplyActionLambda.viewModel.updateState(new DepositStateUpdater(value, 1));
                return Unit.INSTANCE;
            }
            default: {
                cardApplyActionLambda.viewModel.updateState(new DepositStateUpdater(value, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
