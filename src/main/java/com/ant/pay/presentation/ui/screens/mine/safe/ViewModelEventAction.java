/*
 * Wraps one of three view-model state changes as a no-argument callback. Each invoke builds a new
 * FlagStateUpdater whose code is chosen by actionId, then passes it to
 * UpdatePasswordViewModel.setState.
 */
package com.ant.pay.presentation.ui.screens.mine.safe;

import kotlin.jvm.functions.Function0;

import com.ant.pay.presentation.viewmodel.UpdatePasswordViewModel;
import com.ant.pay.presentation.viewmodel.FlagStateUpdater;

import kotlin.Unit;

public final class ViewModelEventAction implements Function0<Unit> {
    public final int actionId;
    public final UpdatePasswordViewModel viewModel;

    /**
     * The constructor takes the view model first and actionId second.
     */
    public ViewModelEventAction(UpdatePasswordViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    // Pushes the state update selected by actionId into the view model.
    @Override
    public final Unit invoke() {
        // Id 0 uses code 27, id 1 uses 26, and any other id falls to 28. A new updater is created
        // on every call and none is kept between calls.
        switch (actionId) {
            case 0: {
                FlagStateUpdater flagStateUpdater = new FlagStateUpdater(27);
                viewModel.setState(flagStateUpdater);
                return Unit.INSTANCE;
            }
            case 1: {
                FlagStateUpdater flagStateUpdater = new FlagStateUpdater(26);
                viewModel.setState(flagStateUpdater);
                return Unit.INSTANCE;
            }
            default: {
                FlagStateUpdater flagStateUpdater = new FlagStateUpdater(28);
                viewModel.setState(flagStateUpdater);
                return Unit.INSTANCE;
            }
        }
    }
}
