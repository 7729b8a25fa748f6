/*
 * Feeds flow emissions into a TransferViewModel: mode 0 wraps a wallet list in WalletStateUpdater,
 * and any other mode wraps wallet balances in WalletBalancesUpdater. Each emission yields at most
 * one setState call.
 */
package com.ant.pay.presentation.viewmodel;

import com.ant.pay.data.domains.wallet.WalletBalancesResp;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WalletFlowCollector implements FlowCollector<Object> {

    /**
     * Branch selector fixed at construction.
     */
    public final int changed;

    /**
     * View model receiving the updates.
     */
    public final TransferViewModel changedSinceLastCheck;

    public WalletFlowCollector(final TransferViewModel transferViewModel, final int i10) {
        changed = i10;
        changedSinceLastCheck = transferViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(final Object obj, final Continuation<? super Unit> continuation) {
        switch (changed) {
            case 0:
                // The list is passed on without a null check.
                changedSinceLastCheck.setState(
                        new WalletStateUpdater(
                                (List) obj,
                                3));
                return Unit.INSTANCE;
            default:
                final WalletBalancesResp walletBalancesResp = (WalletBalancesResp) obj;
                // Null balances leave the state unchanged.
                if (walletBalancesResp != null) {
                    changedSinceLastCheck.setState(
                            new WalletBalancesUpdater(
                                    walletBalancesResp, 2));
                }
                return Unit.INSTANCE;
        }
    }
}
