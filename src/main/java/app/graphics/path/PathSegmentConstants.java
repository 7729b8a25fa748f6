/*
 * Provides two shared Segment constants, one of type Done and one of type Close, each built once
 * with an empty point array and a float argument of 0.0f.
 */
package app.graphics.path;

import android.graphics.PointF;

import androidx.graphics.path.PathSegment;

public abstract class PathSegmentConstants {

    public static final Segment DONE;

    public static final Segment CLOSE;

    static {
        DONE = new Segment(PathSegment.Type.Done, new PointF[0], 0.0f);
        CLOSE = new Segment(PathSegment.Type.Close, new PointF[0], 0.0f);
    }
}
