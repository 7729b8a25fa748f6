/*
 * A key-value store that can be cleared, bulk-written from a Map, and read back as a Map.
 */
package app.storage;

import java.util.Map;

public interface EntryStore {
    void clear();

    void setAll(Map obj);

    Map getAll();
}
