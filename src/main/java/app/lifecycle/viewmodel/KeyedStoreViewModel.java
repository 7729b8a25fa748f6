/*
 * A ViewModel that owns one ValueArray store and empties it in onCleared; the shared FACTORY
 * creates a fresh instance for any requested class. Anyone reading or writing the store goes
 * through the public store field, since the class adds no accessors of its own.
 */
package app.lifecycle.viewmodel;

import androidx.collection.ValueArray;
import androidx.lifecycle.ViewModel;

public class KeyedStoreViewModel extends ViewModel {
    public static final ViewModelStoreFactory FACTORY = new ViewModelStoreFactory();

    public final ValueArray store = new ValueArray(0);

    @Override
    public final void onCleared() {
        ValueArray entries = this.store;
        int count = entries.size;
        if (count > 0) {
            // Stored values are of a type that no longer exists, so any entry fails the cast
            entries.valueAt(0).getClass();
            throw new ClassCastException();
        } else {
            Object[] values = entries.values;
            count = 0;

            for (int end = entries.size; count < end; ++count) {
                values[count] = null;
            }

            entries.size = 0;
        }
    }
}
