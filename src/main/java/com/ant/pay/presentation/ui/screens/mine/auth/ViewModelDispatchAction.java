/*
 * Click handler that sends one of four state updates to AuthViewModel through setState, picked by
 * lambdaId. Ids 0 and 2 pass AlgorithmStateLambda objects with selectors 23 and 22. Id 1 and every
 * other id pass AuthScreenCallbacks built around the same view model, with selectors 4 and 5.
 */
package com.ant.pay.presentation.ui.screens.mine.auth;

import app.crypto.asn1.AlgorithmStateLambda;
import kotlin.jvm.functions.Function0;

import com.ant.pay.presentation.viewmodel.AuthViewModel;

import kotlin.Unit;

public final class ViewModelDispatchAction implements Function0<Unit> {
    public final int lambdaId;
    public final AuthViewModel viewModel;

    public ViewModelDispatchAction(AuthViewModel authViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = authViewModel;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                this.viewModel.setState(new AlgorithmStateLambda(23));
                return unit;
            case 1:
                AuthViewModel authViewModel = this.viewModel;
                authViewModel.setState(new AuthScreenCallbacks(authViewModel, 4));
                return unit;
            case 2:
                this.viewModel.setState(new AlgorithmStateLambda(22));
                return unit;
            // Any id above 2, or a negative one, lands here.
            default:
                AuthViewModel authViewModel2 = this.viewModel;
                authViewModel2.setState(new AuthScreenCallbacks(authViewModel2, 5));
                return unit;
        }
    }
}
