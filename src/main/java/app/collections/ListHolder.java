/*
 * Wraps one mutable raw ArrayList, exposed directly as a public final field.
 */
package app.collections;

import java.util.ArrayList;

public final class ListHolder {

    public final ArrayList items = new ArrayList();
}
