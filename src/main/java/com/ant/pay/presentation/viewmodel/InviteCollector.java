/*
 * Routes flow emissions into ReferralRecordsViewModel state for referral statistics and two paged
 * lists, commissions and invite records. Mode 0 wraps the stats in a ValueStateUpdater. Modes 1
 * and 2 append a page to the commission or record snapshot list, and mode 3 and any other value
 * replace those lists with fresh ones. Each paged branch submits a FlagStateUpdater picked by
 * comparing total with page * 20, then an IncrementPageReducer with its own mode 0 to 3, and then
 * changes the list.
 */
package com.ant.pay.presentation.viewmodel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ant.pay.data.domains.user.InviteCommission;
import com.ant.pay.data.domains.user.InviteCommissionsResp;
import com.ant.pay.data.domains.user.InviteRecord;
import com.ant.pay.data.domains.user.InviteRecordsResp;
import com.ant.pay.data.domains.user.InviteStats;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class InviteCollector implements FlowCollector<Object> {

    /**
     * Branch selector: 0 stats, 1 append commissions, 2 append records, 3 replace commissions, any
     * other value replace records.
     */
    public final int id;

    /**
     * View model whose state every branch reads or updates.
     */
    public final ReferralRecordsViewModel name;

    public InviteCollector(ReferralRecordsViewModel referralRecordsViewModel, int i10) {
        this.id = i10;
        this.name = referralRecordsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        InviteStats inviteStats;
        InviteCommissionsResp inviteCommissionsResp;
        List<InviteCommission> list;
        InviteCommissionsResp inviteCommissionsResp2;
        InviteRecordsResp inviteRecordsResp;
        List<InviteRecord> list2;
        InviteRecordsResp inviteRecordsResp2;
        List<InviteCommission> list3;
        ReferralRecordsViewModel referralRecordsViewModel = name;
        switch (id) {
            case 0:
                inviteStats = (InviteStats) obj;
                // Stats are forwarded without a null check.
                ValueStateUpdater updater = new ValueStateUpdater(inviteStats, 9);
                referralRecordsViewModel.setState(updater);
                return Unit.INSTANCE;
            case 1:
                // Appends the received commissions to the current list
                inviteCommissionsResp = (InviteCommissionsResp) obj;
                // A null response skips only the FlagStateUpdater step; IncrementPageReducer is
                // still submitted and an empty list is appended.
                if (inviteCommissionsResp != null) {
                    // Non-strict comparison on the page value from before IncrementPageReducer is
                    // submitted. Total 40 at page 2 gives 40 >= 40 and FlagStateUpdater(10); total
                    // 39 gives 11.
                    if (inviteCommissionsResp.getTotal() >= ((ReferralRecordsViewState) referralRecordsViewModel.state.getValue()).page * 20) {
                        referralRecordsViewModel.setState(new FlagStateUpdater(10));
                    } else {
                        referralRecordsViewModel.setState(new FlagStateUpdater(11));
                    }
                }
                referralRecordsViewModel.setState(new IncrementPageReducer(referralRecordsViewModel, 0));
                SnapshotStateList inviteCommissions = ((ReferralRecordsViewState) referralRecordsViewModel.state.getValue()).inviteCommissions;
                if (inviteCommissionsResp == null || (list = inviteCommissionsResp.getList()) == null) {
                    list = new ArrayList<>();
                }
                // Adds in place to the commission list the state already holds.
                inviteCommissions.addAll(list);
                return Unit.INSTANCE;
            case 2:
                // Appends the received invite records to the current list
                inviteRecordsResp = (InviteRecordsResp) obj;
                if (inviteRecordsResp != null) {
                    // Same rule as mode 1 for invite records, picking FlagStateUpdater(12) or
                    // (13).
                    if (inviteRecordsResp.getTotal() >= ((ReferralRecordsViewState) referralRecordsViewModel.state.getValue()).page * 20) {
                        referralRecordsViewModel.setState(new FlagStateUpdater(12));
                    } else {
                        referralRecordsViewModel.setState(new FlagStateUpdater(13));
                    }
                }
                referralRecordsViewModel.setState(new IncrementPageReducer(referralRecordsViewModel, 1));
                SnapshotStateList inviteRecords = ((ReferralRecordsViewState) referralRecordsViewModel.state.getValue()).inviteRecords;
                // A null response or null list becomes an empty list, so addAll adds nothing.
                if (inviteRecordsResp == null || (list2 = inviteRecordsResp.getList()) == null) {
                    list2 = new ArrayList<>();
                }
                inviteRecords.addAll(list2);
                return Unit.INSTANCE;
            case 3:
                // Replaces the current commissions with the received ones
                inviteCommissionsResp2 = (InviteCommissionsResp) obj;
                if (inviteCommissionsResp2 != null) {
                    // Non-strict comparison again, picking FlagStateUpdater(14) or (15).
                    if (inviteCommissionsResp2.getTotal() >= ((ReferralRecordsViewState) referralRecordsViewModel.state.getValue()).page * 20) {
                        referralRecordsViewModel.setState(new FlagStateUpdater(14));
                    } else {
                        referralRecordsViewModel.setState(new FlagStateUpdater(15));
                    }
                }
                // Submitted after the flag step, so the comparison above saw the earlier page
                // value.
                referralRecordsViewModel.setState(new IncrementPageReducer(referralRecordsViewModel, 2));
                ReferralRecordsViewState referralRecordsViewState = (ReferralRecordsViewState) referralRecordsViewModel.state.getValue();
                // A new list replaces inviteCommissions outright, discarding earlier pages;
                // inviteRecords is left as it was.
                SnapshotStateList mutableStateListOf = SnapshotStateKt.mutableStateListOf();
                if (inviteCommissionsResp2 == null || (list3 = inviteCommissionsResp2.getList()) == null) {
                    list3 = new ArrayList<>();
                }
                mutableStateListOf.addAll(list3);
                // getClass() throws NullPointerException on a null state before the field write.
                referralRecordsViewState.getClass();
                referralRecordsViewState.inviteCommissions = mutableStateListOf;
                return Unit.INSTANCE;
            default:
                // Replaces the current invite records with the received ones
                inviteRecordsResp2 = (InviteRecordsResp) obj;
                if (inviteRecordsResp2 != null) {
                    // Picks FlagStateUpdater(16) or (17) by the same total >= page * 20 rule.
                    if (inviteRecordsResp2.getTotal() >= ((ReferralRecordsViewState) referralRecordsViewModel.state.getValue()).page * 20) {
                        referralRecordsViewModel.setState(new FlagStateUpdater(16));
                    } else {
                        referralRecordsViewModel.setState(new FlagStateUpdater(17));
                    }
                }
                referralRecordsViewModel.setState(new IncrementPageReducer(referralRecordsViewModel, 3));
                ReferralRecordsViewState referralRecordsViewState2 = (ReferralRecordsViewState) referralRecordsViewModel.state.getValue();
                SnapshotStateList mutableStateListOf2 = SnapshotStateKt.mutableStateListOf();
                // Reuses list2 from the mode 2 path; a null response or list gives an empty
                // replacement.
                if (inviteRecordsResp2 == null || (list2 = inviteRecordsResp2.getList()) == null) {
                    list2 = new ArrayList<>();
                }
                mutableStateListOf2.addAll(list2);
                referralRecordsViewState2.getClass();
                // Only inviteRecords is replaced; inviteCommissions is untouched.
                referralRecordsViewState2.inviteRecords = mutableStateListOf2;
                return Unit.INSTANCE;
        }
    }
}
