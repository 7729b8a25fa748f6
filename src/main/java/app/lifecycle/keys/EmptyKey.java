/*
 * A single shared ExtrasKey instance with no state of its own.
 */
package app.lifecycle.keys;

import app.lifecycle.extras.ExtrasKey;

public final class EmptyKey implements ExtrasKey {

    public static final EmptyKey INSTANCE = new EmptyKey();
}
