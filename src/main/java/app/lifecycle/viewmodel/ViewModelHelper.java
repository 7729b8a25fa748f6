/*
 * Builds a StoreProvider from a lifecycle owner and its ViewModelStore; the owner must also be a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.lifecycle.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelHelper {
    public static StoreProvider createProvider(LifecycleOwner owner) {
        return new StoreProvider(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
