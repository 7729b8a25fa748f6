/*
 * Pairs a supplied Producer with a new o_2 instance created for each holder.
 */
package app.core;

import functions.Producer;

import kotlin.collections.o_2;

public final class ListenerHolder {

    public final Producer supplier;
    public final o_2 entries = new o_2();

    public ListenerHolder(Producer supplier) {
        this.supplier = supplier;
    }
}
