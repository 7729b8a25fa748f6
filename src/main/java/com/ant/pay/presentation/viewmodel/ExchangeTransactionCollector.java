/*
 * Folds paged exchange-transaction responses from a flow into ExchangeTransactionViewModel's
 * ExchangeTransactionState. Mode 0 appends each page to the existing snapshot list, and any other
 * mode swaps in a new list. Both paths submit a FlagStateUpdater chosen by comparing total with
 * page * 20, then a PageIncrementUpdater, and then change the list, in that order.
 */
package com.ant.pay.presentation.viewmodel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ant.pay.data.domains.wallet.WalletExchangeTransaction;
import com.ant.pay.data.domains.wallet.WalletExchangeTransactionResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExchangeTransactionCollector implements FlowCollector<Object> {

    /**
     * Branch selector fixed at construction: 0 appends, other values replace.
     */
    public final int index;

    /**
     * View model read and updated on every emission.
     */
    public final ExchangeTransactionViewModel viewModel;

    public ExchangeTransactionCollector(ExchangeTransactionViewModel exchangeTransactionViewModel, int i) {
        this.index = i;
        this.viewModel = exchangeTransactionViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        WalletExchangeTransactionResp walletExchangeTransactionResp;
        List<WalletExchangeTransaction> list;
        WalletExchangeTransactionResp walletExchangeTransactionResp2;
        List<WalletExchangeTransaction> list2;
        switch (this.index) {
            case 0:
                // Appends the received transactions to the current list
                walletExchangeTransactionResp = (WalletExchangeTransactionResp) obj;
                ExchangeTransactionViewModel exchangeTransactionViewModel = this.viewModel;
                // A null response gets no FlagStateUpdater, but the page updater is still
                // submitted and an empty list is appended.
                if (walletExchangeTransactionResp != null) {
                    // Strict comparison on the page value from before PageIncrementUpdater is
                    // submitted. Total 50 at page 2 gives 50 > 40 and FlagStateUpdater(4); total
                    // 40 gives 40 > 40 false and 5.
                    if (walletExchangeTransactionResp.getTotal() > ((ExchangeTransactionState) exchangeTransactionViewModel.state.getValue()).page * 20) {
                        exchangeTransactionViewModel.setState(new FlagStateUpdater(4));
                    } else {
                        exchangeTransactionViewModel.setState(new FlagStateUpdater(5));
                    }
                }
                exchangeTransactionViewModel.setState(new PageIncrementUpdater(exchangeTransactionViewModel, 0));
                SnapshotStateList exchangeTransactions = ((ExchangeTransactionState) exchangeTransactionViewModel.state.getValue()).exchangeTransactions;
                if (walletExchangeTransactionResp == null || (list = walletExchangeTransactionResp.getList()) == null) {
                    list = new ArrayList<>();
                }
                // An in-place addAll on the state's current SnapshotStateList keeps earlier pages.
                exchangeTransactions.addAll(list);
                return Unit.INSTANCE;
            default:
                // Replaces the current list with the received transactions
                walletExchangeTransactionResp2 = (WalletExchangeTransactionResp) obj;
                ExchangeTransactionViewModel exchangeTransactionViewModel2 = this.viewModel;
                if (walletExchangeTransactionResp2 != null) {
                    // Same strict comparison as mode 0, selecting FlagStateUpdater(6) or (7).
                    if (walletExchangeTransactionResp2.getTotal() > ((ExchangeTransactionState) exchangeTransactionViewModel2.state.getValue()).page * 20) {
                        exchangeTransactionViewModel2.setState(new FlagStateUpdater(6));
                    } else {
                        exchangeTransactionViewModel2.setState(new FlagStateUpdater(7));
                    }
                }
                exchangeTransactionViewModel2.setState(new PageIncrementUpdater(exchangeTransactionViewModel2, 1));
                ExchangeTransactionState exchangeTransactionState = (ExchangeTransactionState) exchangeTransactionViewModel2.state.getValue();
                // Builds a separate list and assigns it, so rows from earlier loads are discarded;
                // a null response leaves the list empty.
                SnapshotStateList mutableStateListOf = SnapshotStateKt.mutableStateListOf();
                if (walletExchangeTransactionResp2 == null || (list2 = walletExchangeTransactionResp2.getList()) == null) {
                    list2 = new ArrayList<>();
                }
                mutableStateListOf.addAll(list2);
                // getClass() throws NullPointerException if the state is null, stopping before the
                // assignment.
                exchangeTransactionState.getClass();
                exchangeTransactionState.exchangeTransactions = mutableStateListOf;
                return Unit.INSTANCE;
        }
    }
}
