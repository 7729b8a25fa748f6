/*
 * Folds paged asset-transaction responses from a flow into the AssetsTransactionViewModel's
 * AssetsDetailViewState. Mode 0 appends each response to the existing snapshot list, and any other
 * mode builds a new list that replaces it. Both paths submit, in order, an AlgorithmStateLambda
 * chosen by comparing total with page * 20, then a PageIncrementReducer, and then update the list.
 */
package com.ant.pay.presentation.viewmodel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ant.pay.data.domains.wallet.AssetsTransaction;
import com.ant.pay.data.domains.wallet.AssetsTransactionResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.crypto.asn1.AlgorithmStateLambda;

public final class AssetsTransactionCollector implements FlowCollector<Object> {

    /**
     * Branch selector fixed at construction: 0 appends, any other value replaces.
     */
    public final int transactionManagementEnabled;

    /**
     * View model whose state is read and updated on each emission.
     */
    public final AssetsTransactionViewModel ctx;

    public AssetsTransactionCollector(AssetsTransactionViewModel assetsDetailViewModel, int i10) {
        this.transactionManagementEnabled = i10;
        this.ctx = assetsDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        AssetsTransactionResp assetsTransactionResp;
        List<AssetsTransaction> list;
        AssetsTransactionResp assetsTransactionResp2;
        List<AssetsTransaction> list2;
        switch (transactionManagementEnabled) {
            case 0:
                // Appends the received transactions to the current list
                assetsTransactionResp = (AssetsTransactionResp) obj;
                AssetsTransactionViewModel assetsDetailViewModel = ctx;
                // A null response skips the AlgorithmStateLambda step but still submits the page
                // reducer and reaches the list step with an empty list.
                if (assetsTransactionResp != null) {
                    // Uses the page value from before PageIncrementReducer is submitted. With
                    // total 45 at page 2, 45 > 40 gives AlgorithmStateLambda(17); at page 3, 45 >
                    // 60 fails and gives 18. The test is strictly greater, so total 40 at page 2
                    // takes the else branch.
                    if (assetsTransactionResp.getTotal() > ((AssetsDetailViewState) assetsDetailViewModel.state.getValue()).page * 20) {
                        assetsDetailViewModel.setState(new AlgorithmStateLambda(17));
                    } else {
                        assetsDetailViewModel.setState(new AlgorithmStateLambda(18));
                    }
                }
                assetsDetailViewModel.setState(new PageIncrementReducer(assetsDetailViewModel, 0));
                SnapshotStateList assetsTransactions = ((AssetsDetailViewState) assetsDetailViewModel.state.getValue()).assetsTransactions;
                if (assetsTransactionResp == null || (list = assetsTransactionResp.getList()) == null) {
                    list = new ArrayList<>();
                }
                // Mutates the state's existing SnapshotStateList in place, so Compose readers of
                // that list see the added rows.
                assetsTransactions.addAll(list);
                return Unit.INSTANCE;
            default:
                // Replaces the current list with the received transactions
                assetsTransactionResp2 = (AssetsTransactionResp) obj;
                AssetsTransactionViewModel assetsDetailViewModel2 = ctx;
                if (assetsTransactionResp2 != null) {
                    // Same strict comparison as the append path, choosing AlgorithmStateLambda(19)
                    // or (20).
                    if (assetsTransactionResp2.getTotal() > ((AssetsDetailViewState) assetsDetailViewModel2.state.getValue()).page * 20) {
                        assetsDetailViewModel2.setState(new AlgorithmStateLambda(19));
                    } else {
                        assetsDetailViewModel2.setState(new AlgorithmStateLambda(20));
                    }
                }
                assetsDetailViewModel2.setState(new PageIncrementReducer(assetsDetailViewModel2, 1));
                AssetsDetailViewState assetsDetailViewState = (AssetsDetailViewState) assetsDetailViewModel2.state.getValue();
                // A fresh list is filled and then assigned, dropping every row held before; an
                // empty response leaves the list empty.
                SnapshotStateList mutableStateListOf = SnapshotStateKt.mutableStateListOf();
                if (assetsTransactionResp2 == null || (list2 = assetsTransactionResp2.getList()) == null) {
                    list2 = new ArrayList<>();
                }
                mutableStateListOf.addAll(list2);
                // getClass() throws NullPointerException on a null state before the field write.
                assetsDetailViewState.getClass();
                assetsDetailViewState.assetsTransactions = mutableStateListOf;
                return Unit.INSTANCE;
        }
    }
}
