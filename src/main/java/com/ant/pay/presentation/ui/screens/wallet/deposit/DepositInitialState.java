package com.ant.pay.presentation.ui.screens.wallet.deposit;

import com.ant.pay.presentation.viewmodel.base.BaseViewModel;
import com.ant.pay.presentation.viewmodel.base.ViewModelBase;

import kotlin.collections.EmptyList;

public final class DepositInitialState extends BaseViewModel {
    @Override // com.ant.pay.presentation.viewmodel.base.BaseViewModel
    public final ViewModelBase createInitialState() {
        // Initial state holds an empty network list and a count of zero.
        return new UsdtDepositState(EmptyList.INSTANCE, 0);
    }
}
