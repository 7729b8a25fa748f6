/*
 * Caches PathSegment.Type.values() once, so callers can index it without the fresh copy values()
 * makes on each call.
 */
package app.graphics.path;

import androidx.graphics.path.PathSegment;

public abstract class PathSegmentTypes {
    public static final PathSegment.Type[] types = PathSegment.Type.values();
}
