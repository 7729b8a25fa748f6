/*
 * Compares two objects in one of two modes chosen by kind: kind 0 treats target as an array of
 * selector functions and compares their results in order, while any other kind hands both objects
 * to a two-argument function through SelectionRegistrarImpl.compareUsing.
 */
package app.compose.sorting;

import app.function.Func1;
import app.function.Func2;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.Comparator;

import org.slf4j.helpers.ComparisonHelper;

public final class SelectorComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SelectorComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int i = 0;
                for (Func1 selector : (Func1[]) this.target) {
                    i = ComparisonHelper.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    // The first selector that tells the objects apart decides the order; if every
                    // selector ties, or the array is empty, i stays 0 and the objects compare
                    // equal.
                    if (i != 0) {
                        break;
                    }
                }
                return i;
            default:
                return SelectionRegistrarImpl.compareUsing((Func2) this.target, obj, obj2);
        }
    }
}
