/*
 * View model for the deposit screen; its starting state holds an empty list and 0 in its integer
 * field.
 */
package com.ant.pay.presentation.ui.screens.wallet.deposit;

import com.ant.pay.presentation.viewmodel.base.BaseViewModel;

import kotlin.collections.EmptyList;

public final class DepositInitialState extends BaseViewModel<UsdtDepositState> {
    @Override // com.ant.pay.presentation.viewmodel.base.BaseViewModel
    public final UsdtDepositState createInitialState() {
        // This uses Kotlin's shared empty-list singleton, so building the initial state allocates
        // no new list.
        return new UsdtDepositState(EmptyList.INSTANCE, 0);
    }
}
