/*
 * Stateless singleton ViewModelContract marker; any UpdatePasswordSuccess instance equals
 * INSTANCE, since equals tests only the type.
 */
package com.ant.pay.presentation.viewmodel;

import com.ant.pay.presentation.viewmodel.base.ViewModelContract;

public final class UpdatePasswordSuccess implements ViewModelContract {
    public static final UpdatePasswordSuccess INSTANCE = new UpdatePasswordSuccess();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePasswordSuccess)) {
            return false;
        }
        return true;
    }

    /**
     * Fixed hash shared by every instance, consistent with equals.
     */
    public final int hashCode() {
        return 1199383572;
    }

    public final String toString() {
        return "UpdatePasswordSuccess";
    }
}
