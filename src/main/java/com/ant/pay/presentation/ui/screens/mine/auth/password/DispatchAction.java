/*
 * Wraps a reset-password view model and a kind code in a no-argument callback. Calling invoke
 * builds a FlagStateUpdater with a code chosen by kind and hands it to the view model's setState.
 */
package com.ant.pay.presentation.ui.screens.mine.auth.password;

import kotlin.jvm.functions.Function0;

import com.ant.pay.presentation.viewmodel.FlagStateUpdater;
import com.ant.pay.presentation.viewmodel.ResetPasswordViewModel;

import kotlin.Unit;

// 按 kind 向视图模型派发对应的状态更新
public final class DispatchAction implements Function0<Unit> {
    public final int kind;
    public final ResetPasswordViewModel viewModel;

    public DispatchAction(ResetPasswordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        // Only kind 0 selects updater code 18. Every other value, negatives included, falls to 19,
        // so a new kind needs its own case.
        switch (kind) {
            case 0:
                {
                    FlagStateUpdater updater = new FlagStateUpdater(18);
                    viewModel.setState(updater);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FlagStateUpdater updater = new FlagStateUpdater(19);
                    viewModel.setState(updater);
                    return Unit.INSTANCE;
                }
        }
    }
}
