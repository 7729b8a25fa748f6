/*
 * A ViewModelProvider.Factory that ignores the requested class and returns a new
 * KeyedStoreViewModel on every call.
 */
package app.lifecycle.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelStoreFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        return new KeyedStoreViewModel();
    }
}
