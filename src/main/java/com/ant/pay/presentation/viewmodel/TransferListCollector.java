/*
 * Folds paged transfer-record responses from a flow into TransferRecordsViewModel's
 * TransferRecordsState. Mode 0 appends the page's transfers to the existing snapshot list, and any
 * other mode installs a new list in its place. Both paths submit a FlagStateUpdater chosen by
 * comparing total with page * 20, then a StateUpdater, and then change the list.
 */
package com.ant.pay.presentation.viewmodel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ant.pay.data.domains.transfer.TransferRecord;
import com.ant.pay.data.domains.transfer.TransferRecordResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransferListCollector implements FlowCollector<Object> {
    /**
     * Branch selector: 0 appends, any other value replaces.
     */
    public final int index;
    /**
     * View model read and updated on each emission.
     */
    public final TransferRecordsViewModel viewModel;

    public TransferListCollector(TransferRecordsViewModel transferRecordsViewModel, int i) {
        this.index = i;
        this.viewModel = transferRecordsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        TransferRecordResp transferRecordResp;
        List<TransferRecord> list;
        TransferRecordResp transferRecordResp2;
        List<TransferRecord> list2;
        switch (this.index) {
            case 0:
                // Appends the received records to the current list
                transferRecordResp = (TransferRecordResp) obj;
                TransferRecordsViewModel transferRecordsViewModel = this.viewModel;
                // A null response skips the FlagStateUpdater step, but StateUpdater is still
                // submitted.
                if (transferRecordResp != null) {
                    // Non-strict comparison on the page value from before StateUpdater is
                    // submitted. Total 40 at page 2 gives 40 >= 40 and FlagStateUpdater(22); total
                    // 39 gives 23.
                    if (transferRecordResp.getTotal() >= ((TransferRecordsState) transferRecordsViewModel.state.getValue()).page * 20) {
                        transferRecordsViewModel.setState(new FlagStateUpdater(22));
                    } else {
                        transferRecordsViewModel.setState(new FlagStateUpdater(23));
                    }
                }
                transferRecordsViewModel.setState(new StateUpdater(transferRecordsViewModel, 0));
                SnapshotStateList transfers = ((TransferRecordsState) transferRecordsViewModel.state.getValue()).transfers;
                // Rows come from getTransfers(); a null response or list becomes empty, so addAll
                // adds nothing.
                if (transferRecordResp == null || (list = transferRecordResp.getTransfers()) == null) {
                    list = new ArrayList<>();
                }
                transfers.addAll(list);
                return Unit.INSTANCE;
            default:
                // Replaces the current list with the received records
                transferRecordResp2 = (TransferRecordResp) obj;
                TransferRecordsViewModel transferRecordsViewModel2 = this.viewModel;
                if (transferRecordResp2 != null) {
                    // Same rule as mode 0, picking FlagStateUpdater(24) or (25).
                    if (transferRecordResp2.getTotal() >= ((TransferRecordsState) transferRecordsViewModel2.state.getValue()).page * 20) {
                        transferRecordsViewModel2.setState(new FlagStateUpdater(24));
                    } else {
                        transferRecordsViewModel2.setState(new FlagStateUpdater(25));
                    }
                }
                transferRecordsViewModel2.setState(new StateUpdater(transferRecordsViewModel2, 1));
                TransferRecordsState transferRecordsState = (TransferRecordsState) transferRecordsViewModel2.state.getValue();
                // A separate list is filled and assigned, discarding rows from earlier loads.
                SnapshotStateList mutableStateListOf = SnapshotStateKt.mutableStateListOf();
                if (transferRecordResp2 == null || (list2 = transferRecordResp2.getTransfers()) == null) {
                    list2 = new ArrayList<>();
                }
                mutableStateListOf.addAll(list2);
                // getClass() throws NullPointerException if the state is null, before the
                // assignment.
                transferRecordsState.getClass();
                transferRecordsState.transfers = mutableStateListOf;
                return Unit.INSTANCE;
        }
    }
}
