/*
 * Pushes flow emissions into the transfer view model in changedInParentLocal by wrapping each
 * value in an updater. The mode fixed at construction picks the value type: 0 a wallet list, 1
 * wallet balances, any other value an exchange rate.
 */
package com.ant.pay.presentation.viewmodel;

import com.ant.pay.data.domains.wallet.WalletBalancesResp;
import com.ant.pay.data.domains.wallet.WalletExchangeRate;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExchangeRateCollector implements FlowCollector<Object> {

    /**
     * Branch selector set once in the constructor.
     */
    public final int changedInParent;

    /**
     * View model whose setState receives every update that is not dropped.
     */
    public final AlipayTransferViewModel changedInParentLocal;

    public ExchangeRateCollector(AlipayTransferViewModel alipayTransferViewModel, int i10) {
        this.changedInParent = i10;
        this.changedInParentLocal = alipayTransferViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        WalletExchangeRate walletExchangeRate;
        WalletBalancesResp walletBalancesResp;
        List list;
        AlipayTransferViewModel alipayTransferViewModel = changedInParentLocal;
        switch (changedInParent) {
            case 0:
                // The list goes to WalletStateUpdater without a null check.
                list = (List) obj;
                WalletStateUpdater walletStateUpdater = new WalletStateUpdater(list, 0);
                alipayTransferViewModel.setState(walletStateUpdater);
                return Unit.INSTANCE;
            case 1:
                walletBalancesResp = (WalletBalancesResp) obj;
                // Null balances are dropped, leaving state unchanged.
                if (walletBalancesResp != null) {
                    WalletBalancesUpdater walletBalancesUpdater = new WalletBalancesUpdater(walletBalancesResp, 0);
                    alipayTransferViewModel.setState(walletBalancesUpdater);
                }
                return Unit.INSTANCE;
            default:
                // The rate is forwarded even when null; ExchangeRateStateReducer receives it as
                // is.
                walletExchangeRate = (WalletExchangeRate) obj;
                ExchangeRateStateReducer exchangeRateStateReducer = new ExchangeRateStateReducer(walletExchangeRate, 0);
                alipayTransferViewModel.setState(exchangeRateStateReducer);
                return Unit.INSTANCE;
        }
    }
}
