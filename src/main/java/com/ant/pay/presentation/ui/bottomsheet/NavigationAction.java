package com.ant.pay.presentation.ui.bottomsheet;

import cafe.adriel.voyager.core.lifecycle.JavaSerializable;
import cafe.adriel.voyager.navigator.Navigator;

import app.function.Function0;
import app.function.Function1;
import http2.Http2ConnectionReader;
import http2.ReaderRunnable;
import util.IoUtils;
import com.ant.pay.data.domains.card.CardTransRecord;
import com.ant.pay.data.domains.transfer.TransferRecord;
import com.ant.pay.data.domains.wallet.WalletBalance;
import com.ant.pay.data.domains.wallet.WalletExchangePair;
import com.ant.pay.presentation.ui.screens.card.recharge.TransactionDetailScreen;
import com.ant.pay.presentation.ui.screens.transfer.TransferDetailsScreen;
import com.ant.pay.presentation.ui.screens.wallet.assets.AssetsTransactionScreen;
import com.ant.pay.utils.ext.NavigationExtKt;
import kotlin.Unit;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/**
 * Deferred action. Variants 0 to 3 hand a selected item to a callback or open a detail screen, and
 * variant 4 runs an HTTP/2 frame read loop. The payload type is tied to the variant.
 */
public final class NavigationAction implements Function0 {
    public final int variant;
    public final Object payload;
    public final Object receiver;

    /**
     * Only for variants 0 to 3. The receiver is a Function1 for variant 0 and a Navigator
     * otherwise. A variant of 4 or more here would reach the read loop and fail its casts.
     */
    public NavigationAction(Object obj, JavaSerializable javaSerializable, int i) {
        this.variant = i;
        this.receiver = obj;
        this.payload = javaSerializable;
    }

    public NavigationAction(ReaderRunnable readerRunnable, Http2ConnectionReader http2ConnectionReader) {
        this.variant = 4;
        this.payload = readerRunnable;
        this.receiver = http2ConnectionReader;
    }

    @Override
    public final Object invoke() {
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
            case 3: {
                AssetsTransactionScreen screen = new AssetsTransactionScreen((WalletBalance) this.payload);
                NavigationExtKt.navigate((Navigator) this.receiver, screen);
                return Unit.INSTANCE;
            }
            default: {
                ReaderRunnable connection = (ReaderRunnable) this.payload;
                Http2ConnectionReader reader = (Http2ConnectionReader) this.receiver;
                // These stay INTERNAL_ERROR if anything other than an IOException escapes the
                // loop, so the close still reports a failure.
                ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                IOException errorException = null;
                try {
                    // The first frame, read with the flag set, must be the SETTINGS preface.
                    // Otherwise the read is treated as a protocol error.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keep reading frames until the reader reports the end of input.
                    while (reader.nextFrame(false, this)) {
                    }
                    // A clean end of input closes the connection with NO_ERROR and cancels its
                    // open streams.
                    connectionErrorCode = ErrorCode.NO_ERROR;
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    // Kept so that close can report the cause alongside PROTOCOL_ERROR.
                    errorException = e;
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit path. The connection is closed with the chosen codes
                    // before the reader itself, and errors while closing the reader are ignored.
                    connection.close(connectionErrorCode, streamErrorCode, errorException);
                    IoUtils.closeQuietly(reader);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
