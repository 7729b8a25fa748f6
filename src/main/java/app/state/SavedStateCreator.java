/*
 * Acts as a Parcelable.ClassLoaderCreator for three saved-state types chosen by kind: 0 rebuilds a
 * DrawerLayout state, 1 a ViewPager state, and any other kind returns the shared
 * AbsSavedState.EMPTY_STATE. The one-argument createFromParcel mirrors the two-argument form with
 * a null class loader. For each kind, newArray returns an array of the matching type.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.drawerlayout.widget.DrawerLayout$SavedState;
import androidx.viewpager.widget.ViewPager$SavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    // Selects which saved state type this creator builds.
    public final int kind;

    public SavedStateCreator(int i) {
        kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new DrawerLayout$SavedState(parcel, null);
            case 1:
                return new ViewPager$SavedState(parcel, null);
            default:
                // The empty state may only be restored when the parcel holds a null superState; a
                // non-null one is rejected, since EMPTY_STATE carries no parent state.
                if (parcel.readParcelable(null) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new DrawerLayout$SavedState[i];
            case 1:
                return new ViewPager$SavedState[i];
            default:
                // Other kinds get an AbsSavedState array, matching the EMPTY_STATE objects that
                // createFromParcel returns for them.
                return new AbsSavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new DrawerLayout$SavedState(parcel, classLoader);
            case 1:
                return new ViewPager$SavedState(parcel, classLoader);
            default:
                if (parcel.readParcelable(classLoader) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
        }
    }
}
