/*
 * A shared CreationExtras with no entries: get returns null for every key, so callers see each key
 * as absent.
 */
package app.lifecycle.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyCreationExtras extends CreationExtras {

    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    @Override // androidx.lifecycle.viewmodel.CreationExtras
    public final Object get(ExtrasKey key) {
        return null;
    }
}
