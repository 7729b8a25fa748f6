/*
 * Data-free singleton ViewModelContract value; equals matches by type only, so all instances are
 * interchangeable with INSTANCE.
 */
package com.ant.pay.presentation.viewmodel;

import com.ant.pay.presentation.viewmodel.base.ViewModelContract;

public final class TransferSuccess implements ViewModelContract {
    public static final TransferSuccess INSTANCE = new TransferSuccess();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferSuccess)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash, consistent with type-only equality; toString returns the bare class name for
     * logs.
     */
    public final int hashCode() {
        return 2114350364;
    }

    public final String toString() {
        return "TransferSuccess";
    }
}
