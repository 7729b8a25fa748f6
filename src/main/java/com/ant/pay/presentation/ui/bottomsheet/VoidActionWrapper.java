/*
 * Wraps a no-argument callback and forwards each invoke to it, returning Unit whatever the
 * callback itself returns. When the callback is non-null, the call is identical across every
 * variant.
 */
package com.ant.pay.presentation.ui.bottomsheet;

import app.function.Function0;

import kotlin.Unit;

/**
 * 无参void回调包装类
 */
public final class VoidActionWrapper implements Function0 {
    /**
     * Fixed at construction. Values 0 to 11 have their own branches, and any other number uses the
     * default branch, which behaves like the rest.
     */
    public final int variant;
    /**
     * If this is null, invoke throws NullPointerException under every variant except 5.
     */
    public final Function0 callback;

    public VoidActionWrapper(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    // Every variant forwards to the wrapped callback; only variant 5 allows it to be null.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The callback's own result is discarded; the wrapper always reports Unit.
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function0 callback = this.callback;
                    // With a null callback, this variant becomes a silent no-op that still returns
                    // Unit.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            // Covers variant 12 and above as well as negative variants, forwarding exactly like
            // cases 0 to 4 and 6 to 11.
            default:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
