/*
 * Routes flow emissions into WalletViewModel state, with the branch fixed at construction: 0
 * wallet balances, 1 exchange pairs, 2 an exchange rate, any other value a list of pairs. Mode 1
 * also selects the first pair and calls the view model's fetchExchangeRate with that pair's
 * currencies.
 */
package com.ant.pay.presentation.viewmodel;

import com.ant.pay.data.domains.wallet.WalletBalancesResp;
import com.ant.pay.data.domains.wallet.WalletExchangePair;
import com.ant.pay.data.domains.wallet.WalletExchangePairs;
import com.ant.pay.data.domains.wallet.WalletExchangeRate;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WalletExchangeCollector implements FlowCollector {

    /**
     * Branch selector set once in the constructor.
     */
    public final int signY;

    public final WalletViewModel changingConfigurations;

    public WalletExchangeCollector(final WalletViewModel walletViewModel, final int i10) {
        this.signY = i10;
        this.changingConfigurations = walletViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(final Object obj, final Continuation continuation) {
        WalletViewModel walletViewModel = changingConfigurations;
        switch (signY) {
            case 0:
                final WalletBalancesResp walletBalancesResp = (WalletBalancesResp) obj;
                // Null balances are ignored.
                if (walletBalancesResp != null) {
                    walletViewModel.setState(new WalletBalancesUpdater(walletBalancesResp, 4));
                }
                return Unit.INSTANCE;
            case 1:
                final List list = (List) obj;
                // The list is stored before the first pair is chosen; the isEmpty call needs a
                // non-null list.
                WalletStateUpdater walletStateUpdater = new WalletStateUpdater(list, 7);
                walletViewModel.setState(walletStateUpdater);
                // Select the first pair and load its rate
                if (!list.isEmpty()) {
                    WalletExchangePairs walletExchangePairs = (WalletExchangePairs) list.get(0);
                    // Selects the first pair, then requests the rate from its from currency to the
                    // first currency in its getTo() list, which must hold at least one entry.
                    walletViewModel.setState(
                            new ValueStateUpdater(walletExchangePairs, 12));
                    walletViewModel.fetchExchangeRate(
                            walletExchangePairs.getFrom().getCurrency(),
                            ((WalletExchangePair) walletExchangePairs.getTo().get(0)).getCurrency());
                }
                return Unit.INSTANCE;
            case 2:
                // The rate is forwarded without a null check.
                walletViewModel.setState(
                        new ExchangeRateStateReducer(
                                (WalletExchangeRate) obj, 3));
                return Unit.INSTANCE;
            default:
                // Unchecked cast; the elements are not verified as WalletExchangePairs here.
                walletViewModel.setState(
                        new WalletStateUpdater((List<WalletExchangePairs>) obj, 8));
                return Unit.INSTANCE;
        }
    }
}
