/*
 * Routes flow emissions into CardRechargeViewModel state, with the branch fixed by the mode given
 * at construction. Modes 0, 1 and 4 wrap a card product, wallet balances or a balance refresh in
 * an updater and drop null values, while mode 2 forwards an exchange rate unconditionally. Mode 3
 * appends a page of card transactions to the existing snapshot list, and any other mode replaces
 * that list. Each of those two paths first submits an AlgorithmStateLambda chosen by comparing
 * total with page * 20, then a StateUpdater2 step.
 */
package com.ant.pay.presentation.viewmodel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ant.pay.data.domains.card.CardBalanceRefreshResp;
import com.ant.pay.data.domains.card.CardProduct;
import com.ant.pay.data.domains.card.CardTransListResp;
import com.ant.pay.data.domains.card.CardTransRecord;
import com.ant.pay.data.domains.wallet.WalletBalancesResp;
import com.ant.pay.data.domains.wallet.WalletExchangeRate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.crypto.asn1.AlgorithmStateLambda;

public final class CardFlowCollector implements FlowCollector<Object> {

    /**
     * Branch selector: 0 product, 1 balances, 2 rate, 3 append transactions, 4 balance refresh,
     * anything else replace transactions.
     */
    public final int changedInstruction;

    /**
     * Target view model receiving each setState call.
     */
    public final CardRechargeViewModel changed;

    public CardFlowCollector(CardRechargeViewModel cardRechargeViewModel, int i) {
        this.changedInstruction = i;
        this.changed = cardRechargeViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        CardProduct cardProduct;
        Unit unit;
        WalletBalancesResp walletBalancesResp;
        WalletExchangeRate walletExchangeRate;
        CardTransListResp cardTransListResp;
        CardTransListResp cardTransListResp2;
        List<CardTransRecord> list;
        List<CardTransRecord> list2;
        switch (this.changedInstruction) {
            case 0:
                cardProduct = (CardProduct) obj;
                // A null product leaves the state untouched; both branches still return
                // Unit.INSTANCE.
                if (cardProduct != null) {
                    ValueStateUpdater updater = new ValueStateUpdater(cardProduct, 6);
                    changed.setState(updater);
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                walletBalancesResp = (WalletBalancesResp) obj;
                if (walletBalancesResp != null) {
                    WalletBalancesUpdater walletBalancesUpdater = new WalletBalancesUpdater(walletBalancesResp, 1);
                    changed.setState(walletBalancesUpdater);
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 2:
                // There is no null check here, so a null rate still reaches
                // ExchangeRateStateReducer.
                walletExchangeRate = (WalletExchangeRate) obj;
                ExchangeRateStateReducer exchangeRateStateReducer = new ExchangeRateStateReducer(walletExchangeRate, 1);
                changed.setState(exchangeRateStateReducer);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                // Appends the received transactions to the current list
                cardTransListResp = (CardTransListResp) obj;
                CardRechargeViewModel cardRechargeViewModel = changed;
                // A null response skips the AlgorithmStateLambda step, but StateUpdater2 is still
                // submitted.
                if (cardTransListResp != null) {
                    // Non-strict comparison on the page value from before StateUpdater2 is
                    // submitted. Total 40 at page 2 gives 40 >= 40 and AlgorithmStateLambda(25);
                    // total 39 gives 26.
                    if (cardTransListResp.getTotal() >= ((CardRechargeViewState) cardRechargeViewModel.state.getValue()).page * 20) {
                        cardRechargeViewModel.setState(new AlgorithmStateLambda(25));
                    } else {
                        cardRechargeViewModel.setState(new AlgorithmStateLambda(26));
                    }
                }
                cardRechargeViewModel.setState(new StateUpdater2(cardRechargeViewModel, 0));
                SnapshotStateList cardTransList = ((CardRechargeViewState) cardRechargeViewModel.state.getValue()).cardTransList;
                // A null response or null list falls back to an empty list, so addAll is a no-op
                // rather than failing.
                if (cardTransListResp == null || (list = cardTransListResp.getList()) == null) {
                    list = new ArrayList<>();
                }
                // Appends in place to the snapshot list currently held by the state.
                cardTransList.addAll(list);
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                CardBalanceRefreshResp cardBalanceRefreshResp = (CardBalanceRefreshResp) obj;
                // A null refresh response is ignored without touching state.
                if (cardBalanceRefreshResp != null) {
                    ValueStateUpdater updater2 = new ValueStateUpdater(cardBalanceRefreshResp, 7);
                    changed.setState(updater2);
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                // Replaces the current list with the received transactions
                cardTransListResp2 = (CardTransListResp) obj;
                CardRechargeViewModel cardRechargeViewModel2 = changed;
                if (cardTransListResp2 != null) {
                    // Same non-strict comparison as mode 3, choosing AlgorithmStateLambda(27) or
                    // (28).
                    if (cardTransListResp2.getTotal() >= ((CardRechargeViewState) cardRechargeViewModel2.state.getValue()).page * 20) {
                        cardRechargeViewModel2.setState(new AlgorithmStateLambda(27));
                    } else {
                        cardRechargeViewModel2.setState(new AlgorithmStateLambda(28));
                    }
                }
                cardRechargeViewModel2.setState(new StateUpdater2(cardRechargeViewModel2, 1));
                CardRechargeViewState cardRechargeViewState = (CardRechargeViewState) cardRechargeViewModel2.state.getValue();
                // A new list replaces the previous one wholesale, so earlier rows are discarded; a
                // null response yields an empty list.
                SnapshotStateList mutableStateListOf = SnapshotStateKt.mutableStateListOf();
                if (cardTransListResp2 == null || (list2 = cardTransListResp2.getList()) == null) {
                    list2 = new ArrayList<>();
                }
                mutableStateListOf.addAll(list2);
                // getClass() throws NullPointerException if the state value is null, before the
                // field is written.
                cardRechargeViewState.getClass();
                cardRechargeViewState.cardTransList = mutableStateListOf;
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
