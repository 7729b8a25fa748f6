/*
 * Deferred action that, when invoked, either hands a selected exchange pair to a callback or
 * builds a detail screen from a stored record and pushes it onto a Voyager Navigator. Nothing runs
 * at construction. The casts and the navigation both happen on invoke, so a payload or receiver of
 * the wrong type fails there with a ClassCastException.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import cafe.adriel.voyager.core.lifecycle.JavaSerializable;
import cafe.adriel.voyager.navigator.Navigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.ant.pay.data.domains.card.CardTransRecord;
import com.ant.pay.data.domains.transfer.TransferRecord;
import com.ant.pay.data.domains.wallet.WalletBalance;
import com.ant.pay.data.domains.wallet.WalletExchangePair;
import com.ant.pay.presentation.ui.screens.card.recharge.TransactionDetailScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferDetailsScreen;
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionScreen;
import kotlin.Unit;

/**
 * Deferred action. Variants 0 to 3 hand a selected item to a callback or open a detail screen.
 * The payload type is tied to the variant.
 */
public final class NavigationAction implements Function0<Unit> {
    public final int variant;
    public final Object payload;
    public final Object receiver;

    /**
     * Variants 0 to 3. The receiver is a Function1 for variant 0 and a Navigator otherwise.
     */
    public NavigationAction(Object obj, JavaSerializable javaSerializable, int i) {
        // The constructor's argument order differs from the field order: the first argument
        // becomes the receiver, and the serializable second argument becomes the payload.
        this.variant = i;
        this.receiver = obj;
        this.payload = javaSerializable;
    }

    @Override
    public final Unit invoke() {
        // Variant 1 builds a TransactionDetailScreen from a CardTransRecord, and 2 builds a
        // TransferDetailsScreen from a TransferRecord. Any value other than 0 to 2 builds an
        // AssetsTransactionScreen from a WalletBalance.
        switch (this.variant) {
            case 0:
                ((Function1) this.receiver).invoke((WalletExchangePair) this.payload);
                return Unit.INSTANCE;
            case 1: {
                TransactionDetailScreen screen = new TransactionDetailScreen((CardTransRecord) this.payload);
                ((Navigator) this.receiver).push(screen);
                return Unit.INSTANCE;
            }
            case 2: {
                TransferDetailsScreen screen = new TransferDetailsScreen((TransferRecord) this.payload);
                ((Navigator) this.receiver).push(screen);
                return Unit.INSTANCE;
            }
            default: {
                AssetsTransactionScreen screen = new AssetsTransactionScreen((WalletBalance) this.payload);
                ((Navigator) this.receiver).push(screen);
                return Unit.INSTANCE;
            }
        }
    }
}
