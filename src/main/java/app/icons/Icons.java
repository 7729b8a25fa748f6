/*
 * Holds four values built lazily by ComponentFactory, each created on the first getValue and then
 * reused; only the fourth is exposed, cast to FontResource.
 */
package app.icons;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.FontResource;

public abstract class Icons {

    public static final Lazy iconSetOne =
    LazyKt.lazy(new ComponentFactory(17));

    public static final Lazy iconSetTwo =
    LazyKt.lazy(new ComponentFactory(18));

    public static final Lazy iconSetThree =
        LazyKt.lazy(new ComponentFactory(19));

    public static final Lazy iconSetFour =
        LazyKt.lazy(new ComponentFactory(20));

    /**
     * If the factory returns another type, this cast throws ClassCastException.
     */
    public static final FontResource getIconSet() {
        return (FontResource) iconSetFour.getValue();
    }
}
