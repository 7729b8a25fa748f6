/*
 * Describes a named store by giving its EntryStore, its Options and its name.
 */
package app.storage;

import app.options.Options;

public interface StoreInfo {
    EntryStore getStore();

    Options getOptions();

    String getName();
}
